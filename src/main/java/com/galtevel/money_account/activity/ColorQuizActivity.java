/*
 * Runs a colour-naming quiz over sixteen tappable swatches. asked and picked are the shared state,
 * both indices into COLOURS and swatches, with -1 meaning none. Each swatch handler records and
 * highlights a pick. The choose button compares picked with asked and then moves on to a new
 * question. The order of the swatches array, the order of COLOURS and the constant each handler
 * passes must all agree, or a correct tap is scored wrong.
 */
package com.galtevel.money_account.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtevel.money_account.R;

import java.util.Random;

/**
 * Colour quiz: asks for one of the sixteen swatches by name. A tap picks a swatch, choose answers
 * and says right or wrong, then the next colour is asked.
 */
public class ColorQuizActivity extends Activity {
    /** Colour names, in the order of the swatches. */
    static final String[] COLOURS = {"Aqua", "Pink", "Navy Blue", "Red", "Silver", "Olive", "Purple", "Teal", "Green", "Maroon", "Grey", "Lime", "Blue", "Yellow", "Black", "Peach"};

    @BindView(R.id.textQuestion)
    TextView textQuestion;
    @BindView(R.id.chooseBtn)
    TextView chooseBtn;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.layoutSlide)
    LinearLayout layoutSlide;
    @BindView(R.id.layoutQuestion)
    LinearLayout layoutQuestion;
    @BindView(R.id.txtRightAns)
    TextView txtRightAns;
    @BindView(R.id.btnAqua)
    ImageView btnAqua;
    @BindView(R.id.btnPink)
    ImageView btnPink;
    @BindView(R.id.btnNaviBlue)
    ImageView btnNaviBlue;
    @BindView(R.id.btnRed)
    ImageView btnRed;
    @BindView(R.id.btnSilver)
    ImageView btnSilver;
    @BindView(R.id.btnOlive)
    ImageView btnOlive;
    @BindView(R.id.btnPurple)
    ImageView btnPurple;
    @BindView(R.id.btnTeal)
    ImageView btnTeal;
    @BindView(R.id.btnGreen)
    ImageView btnGreen;
    @BindView(R.id.btnMaroon)
    ImageView btnMaroon;
    @BindView(R.id.btnGrey)
    ImageView btnGrey;
    @BindView(R.id.btnLime)
    ImageView btnLime;
    @BindView(R.id.btnBlue)
    ImageView btnBlue;
    @BindView(R.id.btnYellow)
    ImageView btnYellow;
    @BindView(R.id.btnBlack)
    ImageView btnBlack;
    @BindView(R.id.btnPeatch)
    ImageView btnPeatch;
    /**
     * Filled in onCreate after ButterKnife.bind, because the bound fields are still null before
     * that; index i must hold the swatch for COLOURS[i].
     */
    ImageView[] swatches;
    final Random random = new Random();
    /**
     * Index of the colour being asked; it is -1 only before the first question, which lets askNext
     * accept any first draw.
     */
    int asked = -1;
    /**
     * Index of the highlighted swatch, or -1 when nothing is picked, which choose treats as no
     * answer.
     */
    int picked = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.color_quiz_activity);
        ButterKnife.bind(this);
        txtAppbarList.setText("Colour Quiz");
        swatches = new ImageView[]{btnAqua, btnPink, btnNaviBlue, btnRed, btnSilver, btnOlive, btnPurple, btnTeal, btnGreen, btnMaroon, btnGrey, btnLime, btnBlue, btnYellow, btnBlack, btnPeatch};
        chooseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose();
            }
        });
        // Must come after swatches is built, because askNext calls pick, which walks that array.
        askNext();
    }

    /**
     * Asks for a colour other than the one just asked, with no swatch picked.
     */
    private void askNext() {
        int next;
        // Redraws until the colour differs from the last one, and with 16 colours each draw
        // repeats it with chance 1 in 16. Example: asked is 3 and the draw gives 3, so it loops;
        // the next draw gives 7, so asked becomes 7.
        do {
            next = random.nextInt(COLOURS.length);
        } while (next == asked);
        asked = next;
        // Clears every highlight, since no index equals -1, so the previous answer doesn't carry
        // into the new question.
        pick(-1);
        textQuestion.setText("Pick the colour " + COLOURS[asked]);
    }

    private void pick(int index) {
        picked = index;
        // Selects only the swatch at index and deselects all the others, so at most one swatch is
        // highlighted at a time.
        for (int i = 0; i < swatches.length; i++) {
            swatches[i].setSelected(i == index);
        }
    }

    private void choose() {
        // With no swatch picked only a toast appears: no verdict is written and the question stays
        // the same.
        if (picked < 0) {
            Toast.makeText(this, "Select your Ans", Toast.LENGTH_SHORT).show();
            return;
        }
        // The verdict refers to the question just answered. askNext then replaces the question and
        // clears the pick, so tapping choose again without a new pick only shows the toast.
        txtRightAns.setText(picked == asked ? "Your Ans is : Right " : "Your Ans is Wrong : ");
        askNext();
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    @OnClick(R.id.btnAqua)
    public void onclickAqa() {
        // Each swatch handler passes its swatch's position in swatches and COLOURS, from 0 for
        // Aqua to 15 for Peach.
        pick(0);
    }

    @OnClick(R.id.btnPink)
    public void onclickPink() {
        pick(1);
    }

    @OnClick(R.id.btnNaviBlue)
    public void onclickbtnNaviBlue() {
        pick(2);
    }

    @OnClick(R.id.btnRed)
    public void onclickbtnRed() {
        pick(3);
    }

    @OnClick(R.id.btnSilver)
    public void onclickbtnSilver() {
        pick(4);
    }

    @OnClick(R.id.btnOlive)
    public void onclickbtnOlive() {
        pick(5);
    }

    @OnClick(R.id.btnPurple)
    public void onclickbtnPurple() {
        pick(6);
    }

    @OnClick(R.id.btnTeal)
    public void onclickbtnTeal() {
        pick(7);
    }

    @OnClick(R.id.btnGreen)
    public void onclickbtnGreen() {
        pick(8);
    }

    @OnClick(R.id.btnMaroon)
    public void onclickbtnMaroon() {
        pick(9);
    }

    @OnClick(R.id.btnGrey)
    public void onclickbtnGrey() {
        pick(10);
    }

    @OnClick(R.id.btnLime)
    public void onclickbtnLime() {
        pick(11);
    }

    @OnClick(R.id.btnBlue)
    public void onclickbtnBlue() {
        pick(12);
    }

    @OnClick(R.id.btnYellow)
    public void onclickbtnYellow() {
        pick(13);
    }

    @OnClick(R.id.btnBlack)
    public void onclickbtnBlack() {
        pick(14);
    }

    @OnClick(R.id.btnPeatch)
    public void onclickbtnPeatch() {
        pick(15);
    }
}
