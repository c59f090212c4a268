package com.PelmeTro.getproautolikes;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class Prolikes_TVRobotoBlack extends TextView
{
	public Prolikes_TVRobotoBlack(Context context)
	{
		super(context);
		Prolikes_TVRobotoBlack();
	}

	public Prolikes_TVRobotoBlack(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		Prolikes_TVRobotoBlack();
	}

	public Prolikes_TVRobotoBlack(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		Prolikes_TVRobotoBlack();
	}

	private void Prolikes_TVRobotoBlack()
	{
		Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Black.ttf");
		setTypeface(tf);
	}

}
