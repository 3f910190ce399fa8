package allapps;

/**
 * A letter header of the all-apps list; its letter is that of the app row after it.
 */
public final class SectionHeader {
}
