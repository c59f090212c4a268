package com.PelmeTro.getproautolikes;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class Prolikes_TVRobotoRegular extends TextView {


   public Prolikes_TVRobotoRegular(Context context) {
      super(context);
      Prolikes_TVRobotoRegular();
   }

   public Prolikes_TVRobotoRegular(Context context, AttributeSet attrs) {
      super(context, attrs);
      Prolikes_TVRobotoRegular();
   }

   public Prolikes_TVRobotoRegular(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      Prolikes_TVRobotoRegular();
   }

   private void Prolikes_TVRobotoRegular() {
      Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Regular.ttf");
      setTypeface(tf);
   }

}
