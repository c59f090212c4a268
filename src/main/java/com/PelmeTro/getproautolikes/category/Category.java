/*
 * Mutable fields with no checks; icon is a drawable resource id passed to setImageResource.
 */
package com.PelmeTro.getproautolikes.category;

/** One hashtag category row: its name and icon drawable. */
public class Category {
    public String name;
    public int icon;
}
