/* Stand-in for the SubmitButton library (no registry here serves it): a plain clickable text button. */
package com.spark.submitbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SubmitButton extends TextView {
    public SubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
