// Stand-in for org.twinone.androidwizard's WizardActivity (not served): shows its pages one at a
// time, each with its title, with a Back and a Next control that call the page's onBack and onNext.
package org.twinone.androidwizard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class WizardActivity extends AppCompatActivity {
    private final List<WizardFragment> pages = new ArrayList<>();
    private int current = -1;
    private boolean defaultCanGoBack = true;
    private FrameLayout container;
    private Button backButton;

    public static void show(Context context, Class<? extends WizardActivity> wizard) {
        context.startActivity(new Intent(context, wizard));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        layout.addView(container, new LinearLayout.LayoutParams(-1, 0, 1));
        LinearLayout controls = new LinearLayout(this);
        backButton = new Button(this);
        backButton.setText("Back");
        backButton.setOnClickListener(v -> pages.get(current).onBack());
        Button nextButton = new Button(this);
        nextButton.setText("Next");
        nextButton.setOnClickListener(v -> pages.get(current).onNext());
        controls.addView(backButton);
        controls.addView(nextButton);
        layout.addView(controls);
        setContentView(layout);
    }

    public void setDefaultCanGoBack(boolean canGoBack) {
        defaultCanGoBack = canGoBack;
    }

    void addPage(WizardFragment page) {
        pages.add(page);
        if (current < 0) {
            showPage(0);
        }
    }

    void next() {
        if (current + 1 < pages.size()) {
            showPage(current + 1);
        } else {
            finish();
        }
    }

    void previous() {
        if (current > 0) {
            showPage(current - 1);
        } else {
            finish();
        }
    }

    private void showPage(int index) {
        current = index;
        backButton.setVisibility(index > 0 || defaultCanGoBack ? View.VISIBLE : View.INVISIBLE);
        getFragmentManager().beginTransaction().replace(container.getId(), pages.get(index)).commitAllowingStateLoss();
    }
}
