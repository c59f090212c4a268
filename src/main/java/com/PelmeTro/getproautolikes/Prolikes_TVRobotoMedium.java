/*
 * TextView that always renders in Roboto Medium, loaded from the app's assets whichever
 * constructor the code or layout inflation uses.
 */
package com.PelmeTro.getproautolikes;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class Prolikes_TVRobotoMedium extends TextView {


   public Prolikes_TVRobotoMedium(Context context) {
      super(context);
      applyFont();
   }

   public Prolikes_TVRobotoMedium(Context context, AttributeSet attrs) {
      super(context, attrs);
      applyFont();
   }

   public Prolikes_TVRobotoMedium(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      applyFont();
   }

   private void applyFont() {
      // Each instance loads its own Typeface from the asset file on construction, including when
      // inflated from XML.
      Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Medium.ttf");
      setTypeface(tf);
   }

}
