/*
 * Declares an abstract subclass of d_2 that adds no members of its own.
 */
package app.base;

import l2.d_2;

public abstract class ChipBase extends d_2 {}
