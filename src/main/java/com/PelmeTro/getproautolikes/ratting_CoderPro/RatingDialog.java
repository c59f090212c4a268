/*
 * Builds its layout in the constructor and routes star changes, Submit and Cancel to a single
 * RatingListener. Submit and Cancel call the listener before dismiss, so the listener runs while
 * the dialog is still showing. Every handler calls the listener directly, so setRatingListener has
 * to be called before the user can touch the dialog.
 */
package com.PelmeTro.getproautolikes.ratting_CoderPro;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RatingBar;

import com.PelmeTro.getproautolikes.R;

/** Star rating dialog with Submit and Cancel that reports to its RatingListener. */
public class RatingDialog extends Dialog {

    public interface RatingListener {
        void onRatingSubmitted(float rate);

        void onCancelled();

        void onRatingChanged(float rate);
    }

    private final RatingBar stars;
    private RatingListener listener;

    public RatingDialog(Context context) {
        super(context);
        setContentView(R.layout.prolikes_dialog_rating);
        stars = findViewById(R.id.rating_stars);
        stars.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // fromUser is ignored, so a change made through setRating is reported to
                // onRatingChanged just like a user's tap.
                listener.onRatingChanged(rating);
            }
        });
        findViewById(R.id.rating_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the stars shown at the moment of the tap, for example 2.0 after
                // StartScreenTest sets two stars.
                listener.onRatingSubmitted(stars.getRating());
                dismiss();
            }
        });
        findViewById(R.id.rating_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelled();
                dismiss();
            }
        });
    }

    public void setRatingListener(RatingListener listener) {
        this.listener = listener;
    }

    public void setRating(float rating) {
        // Goes through the bar's change listener above, so the listener also hears this value.
        stars.setRating(rating);
    }
}
