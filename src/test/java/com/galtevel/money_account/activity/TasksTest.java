/*
 * Robolectric tests drive the quiz, the colour quiz and today's offer on a newly signed-in
 * account, and check what the screens show, the stored quiz position and round count, and the
 * credits. They move the main looper's clock forward to get past the timed gates between
 * questions. questions() reads the question list from the local database, so each check can
 * compare the shown question with the entry at the expected index. answer() picks a radio button
 * using that entry's right answer. The quiz tests set the stored question number and round count
 * before building the activity, and the first question shown matches that stored number.
 */
package com.galtevel.money_account.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galtevel.money_account.AppTestSupport;
import com.galtevel.money_account.Application;
import com.galtevel.money_account.MainActivity;
import com.galtevel.money_account.R;
import com.galtevel.money_account.utils.DatabasehelperNew;
import com.galtevel.money_account.utils.QuizQuestionlist;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Today's offer, the quiz with its question database, and the colour quiz.
 */
public class TasksTest extends AppTestSupport {

    /**
     * Runs every main-looper post that falls due within the given seconds, such as the 15-second
     * gate on the choose button and the 5-second pause before the next question.
     */
    private static void waitSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private List<QuizQuestionlist> questions() {
        // try-with-resources closes the helper once the list is read; the size check protects the
        // test that indexes up to question 135.
        try (DatabasehelperNew db = new DatabasehelperNew(app)) {
            List<QuizQuestionlist> questions = db.getQuizQuestionlists();
            assertTrue(questions.size() >= 136);
            return questions;
        }
    }

    /** Checks the answer with the given text, or any other when right is false, and chooses. */
    private static void answer(QuizActivity quiz, QuizQuestionlist question, boolean right) {
        // With right true this checks the first button whose text equals the right answer, and
        // with right false the first whose text differs; if nothing matches, no button is checked.
        for (int id : new int[]{R.id.AnsA, R.id.AnsB, R.id.AnsC, R.id.AnsD}) {
            RadioButton button = (RadioButton) quiz.findViewById(id);
            if (button.getText().toString().equals(question.getRightAns()) == right) {
                button.setChecked(true);
                break;
            }
        }
        // The choose click happens whether or not a button was checked.
        click(quiz, R.id.chooseBtn);
    }

    @Test
    public void quizEnablesChooseAfter15sAndScoresRightAndWrongAnswers() {
        signIn(newNumber());
        List<QuizQuestionlist> questions = questions();
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        TextView choose = (TextView) quiz.findViewById(R.id.chooseBtn);
        ProgressBar progress = (ProgressBar) quiz.findViewById(R.id.simpleProgressBar);
        assertEquals(questions.get(0).getStrQuestion(), text(quiz, R.id.textQuestion));
        assertEquals("5", text(quiz, R.id.txtMax));
        assertEquals(5, progress.getMax());
        assertFalse(choose.isEnabled());
        waitSeconds(15);
        assertTrue(choose.isEnabled());

        // Choosing with nothing checked only toasts and disables the button again, so another full
        // 15-second wait comes before the real answer.
        click(quiz, R.id.chooseBtn);
        assertEquals("Select your Ans", latestToast());
        assertFalse(choose.isEnabled());
        waitSeconds(15);
        answer(quiz, questions.get(0), true);
        assertEquals("Your Ans is : Right ", text(quiz, R.id.txtRightAns));
        waitSeconds(5);
        assertEquals(questions.get(1).getStrQuestion(), text(quiz, R.id.textQuestion));
        assertEquals(1, progress.getProgress());

        waitSeconds(15);
        answer(quiz, questions.get(1), false);
        assertEquals("Your Ans is Wrong : ", text(quiz, R.id.txtRightAns));
        waitSeconds(5);
        assertEquals(questions.get(2).getStrQuestion(), text(quiz, R.id.textQuestion));
        // A wrong answer still moves on to the next question but leaves the progress at 1, while
        // the stored question number reaches "2".
        assertEquals(1, progress.getProgress());
        assertEquals("2", Application.preferences.getIsQustionNo());
    }

    @Test
    public void onlyARightLastAnswerEndsTheRoundWithItsCreditAndReopeningResumes() throws Exception {
        MainActivity main = signIn(newNumber());
        List<QuizQuestionlist> questions = questions();
        // A round count of 4 with a progress maximum of 5 means the next right answer is the
        // fifth, and that one ends the round.
        Application.preferences.setIsQuiZTem(4);
        Application.preferences.setIsQustionNo("6");
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        assertEquals(questions.get(6).getStrQuestion(), text(quiz, R.id.textQuestion));
        waitSeconds(15);
        answer(quiz, questions.get(6), false);
        waitSeconds(5);
        // After a wrong answer at count 4 the activity stays open and the count stays 4.
        assertFalse(quiz.isFinishing());
        assertEquals(4, Application.preferences.getIsQuiZTem());
        assertEquals(questions.get(7).getStrQuestion(), text(quiz, R.id.textQuestion));
        waitSeconds(15);
        answer(quiz, questions.get(7), true);
        waitSeconds(5);
        assertTrue(quiz.isFinishing());
        waitForToast("20 credits added for Quiz");
        assertEquals("20", text(main, R.id.txtPoint));
        JSONArray history = post("creditHistory", new JSONObject().put("uniqueId", Application.preferences.getUniqueId())
                .put("token", Application.preferences.getToken())).getJSONArray("data");
        // Index 0 is expected to be this quiz credit, which is the only one the new account has
        // earned.
        assertEquals("Quiz", history.getJSONObject(0).getString("tagName"));

        // Reopening resumes at question 8, one past the last answered, with the round count reset
        // to 0.
        QuizActivity reopened = Robolectric.buildActivity(QuizActivity.class).setup().get();
        assertEquals(questions.get(8).getStrQuestion(), text(reopened, R.id.textQuestion));
        assertEquals(0, Application.preferences.getIsQuiZTem());
    }

    @Test
    public void afterQuestion135TheRightAnswerCountsAndTheQuizWraps() {
        signIn(newNumber());
        List<QuizQuestionlist> questions = questions();
        // Question 135 is the last index the size check in questions() guarantees; after a right
        // answer the count becomes 1 and question index 1 is shown next.
        Application.preferences.setIsQustionNo("135");
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        assertEquals(questions.get(135).getStrQuestion(), text(quiz, R.id.textQuestion));
        waitSeconds(15);
        answer(quiz, questions.get(135), true);
        assertEquals("Your Ans is : Right ", text(quiz, R.id.txtRightAns));
        waitSeconds(5);
        assertEquals(1, Application.preferences.getIsQuiZTem());
        assertEquals(questions.get(1).getStrQuestion(), text(quiz, R.id.textQuestion));
    }

    @Test
    public void colourQuizSaysRightForTheAskedSwatchAndWrongForAnother() {
        ColorQuizActivity colours = Robolectric.buildActivity(ColorQuizActivity.class).setup().get();
        click(colours, R.id.chooseBtn);
        assertEquals("Select your Ans", latestToast());
        // The colour the activity asked for is read from its field, so the test does not depend on
        // a random choice.
        int asked = colours.asked;
        assertEquals("Pick the colour " + ColorQuizActivity.COLOURS[asked], text(colours, R.id.textQuestion));
        assertTrue(colours.swatches[asked].performClick());
        // Lets the selection posted by the click run before the swatch's selected state is
        // checked.
        idle();
        assertTrue(colours.swatches[asked].isSelected());
        click(colours, R.id.chooseBtn);
        assertEquals("Your Ans is : Right ", text(colours, R.id.txtRightAns));
        assertNotEquals(asked, colours.asked);
        assertEquals("Pick the colour " + ColorQuizActivity.COLOURS[colours.asked], text(colours, R.id.textQuestion));

        // Picks the swatch after the asked one, wrapping past the end of the 16 swatches, so the
        // choice is always wrong; for example, asked 15 picks 0.
        colours.swatches[(colours.asked + 1) % 16].performClick();
        idle();
        click(colours, R.id.chooseBtn);
        assertEquals("Your Ans is Wrong : ", text(colours, R.id.txtRightAns));
    }

    @Test
    public void todaysOfferCreditsTheInstalledAppOnceAndTheVideo() {
        signIn(newNumber());
        TodayOfferActivi offer = Robolectric.buildActivity(TodayOfferActivi.class).setup().get();
        // Before the package is installed, the button opens the offer page instead of crediting.
        click(offer, R.id.btnAppInstall);
        assertEquals(offer.getString(R.string.offer_app_page), nextStarted(offer).getDataString());

        PackageInfo offered = new PackageInfo();
        offered.packageName = offer.getString(R.string.offer_app_package);
        offered.applicationInfo = new ApplicationInfo();
        offered.applicationInfo.packageName = offered.packageName;
        // Registering a package with the offered name through the shadow package manager makes the
        // next click count as an install.
        shadowOf(app.getPackageManager()).installPackage(offered);
        click(offer, R.id.btnAppInstall);
        waitForToast("20 credits added for App Install");
        click(offer, R.id.btnAppInstall);
        waitForToast("This app install is already credited");
        click(offer, R.id.watch_video);
        waitForToast("5 credits added for Watch Video");
        // The balance of 25 is the 20 for the install plus the 5 for the video; the repeated
        // install click added nothing.
        assertEquals("25", Application.preferences.getNetBalance());
        assertEquals("1", Application.preferences.getAppInstallVerify());

        click(offer, R.id.btnTest);
        assertEquals(QuizActivity.class.getName(), nextStarted(offer).getComponent().getClassName());
    }
}
