/*
 * Shows one category: the "name" extra as the title and, as the tag list, the hashtags array item
 * at the index given by the "pos" extra.
 */
package com.PelmeTro.getproautolikes.Activity_CoderPro;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.PelmeTro.getproautolikes.R;

/** Shows the title "name" and the selectable hashtags of category "pos". */
public class HashTag_Activity_Prolikes extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prolikes_activity_hashtag);
        // With no "pos" extra the first category, index 0, is shown; an index at or past the array
        // length throws ArrayIndexOutOfBoundsException at the lookup below.
        int pos = getIntent().getIntExtra("pos", 0);
        ((TextView) findViewById(R.id.hashtag_title)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.hashtag_list)).setText(getResources().getStringArray(R.array.hashtags)[pos]);
    }
}
