/*
 * Looks for the typed word inside every hashtag of the hashtags string array, ignoring case, and
 * shows each match once in the result view. Each tap of the search button reads the whole array
 * again and rebuilds the text, so nothing is kept from one search to the next.
 */
package com.PelmeTro.getproautolikes.Activity_CoderPro;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.PelmeTro.getproautolikes.R;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/** Finds every hashtag, across all categories, that contains the typed word. */
public class AutoHashActivity_Prolikes extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prolikes_activity_auto_hash);
        final EditText word = findViewById(R.id.auto_word);
        final TextView result = findViewById(R.id.auto_result);
        findViewById(R.id.auto_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty, so " " gets the prompt
                // rather than matching every tag.
                String w = word.getText().toString().trim();
                if (w.isEmpty()) {
                    result.setText("Please enter a word");
                    return;
                }
                // Locale.ROOT keeps the case folding the same on every device language, and the
                // tags are folded the same way below.
                String key = w.toLowerCase(Locale.ROOT);
                // A tag found in several categories is kept once, in the order it was first found.
                Set<String> found = new LinkedHashSet<>();
                for (String item : getResources().getStringArray(R.array.hashtags)) {
                    // Each array item holds one category's tags separated by single spaces; the
                    // tag keeps its own case for display and only the copy used for matching is
                    // lowered.
                    for (String tag : item.split(" ")) {
                        if (tag.toLowerCase(Locale.ROOT).contains(key)) {
                            found.add(tag);
                        }
                    }
                }
                // For example, "LOVE" becomes the key "love", so "#love" matches and leads the
                // joined result; "qqq" finds nothing and gives "No hashtags found for qqq".
                result.setText(found.isEmpty() ? "No hashtags found for " + w : TextUtils.join(" ", found));
            }
        });
    }
}
