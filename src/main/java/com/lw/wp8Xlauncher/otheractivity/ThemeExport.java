/*
 * Shows a screen with a name field and an export button. The button's clicks go to a
 * ClickDispatcher built with this activity and action code 6.
 */
package com.lw.wp8Xlauncher.otheractivity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.lw.wp8Xlauncher.R;

import app.ui.ClickDispatcher;

import app.tiles.TileUtils;

public class ThemeExport extends Activity {

  public Button exportButton;
  public EditText nameInput;
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    setContentView(R.layout.theme_export);
    
    nameInput=(EditText)findViewById(R.id.editText);
    exportButton=(Button)findViewById(R.id.button1);
    TileUtils.setTransparentSystemBars(ThemeExport.this);
    exportButton.setOnClickListener(new ClickDispatcher(ThemeExport.this, 6));
  }
}
