/*
 * Checks the key-formula and question-bank screens. Each lists the generic entries for the chosen
 * subject's tab, and clicking a row downloads the PDF at the URL in text2 into a subject folder on
 * external storage, then opens it with a view intent. Tests put a small PDF on the test server,
 * save entries pointing at it, build the activity with Robolectric and wait for the tabs before
 * reading rows. Other tests route HTTP to a closed port or to a local server with unusable replies
 * and expect the server-down dialog on both screens. The last test shows that a file absent from
 * the server still yields an empty local file that is opened.
 */
package com.inventory.android.iitjeedoha;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import com.inventory.android.iitjeedoha.activity.KeyFormula;
import com.inventory.android.iitjeedoha.activity.QuestionBank;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** A9 Key formulas and A10 Question bank. */
public class StudyMaterialTest extends StudentScreensBase {

    @Test
    public void keyFormulaListsChosenSubjectsFormulasAndOpensDownloadedPdf() throws Exception {
        byte[] pdf = pdf("laws of motion");
        // Only this file is put on the server; the other URLs are listed but never opened.
        server.putFile("kf/laws-of-motion.pdf", pdf);
        saveGeneric("KF", "P", "KF Laws of Motion", server.filesUrl() + "kf/laws-of-motion.pdf", null, null);
        saveGeneric("KF", "P", "KF Optics", server.filesUrl() + "kf/optics.pdf", null, null);
        saveGeneric("KF", "M", "KF Limits", server.filesUrl() + "kf/limits.pdf", null, null);
        // The C entry belongs to Chemistry, which the student lacks, so it appears under no tab.
        saveGeneric("KF", "C", "KF Bonds", server.filesUrl() + "kf/bonds.pdf", null, null);
        studentWithSubjects("Physics", "Mathematics");
        KeyFormula screen = Robolectric.buildActivity(KeyFormula.class).setup().get();
        LinearLayout tabs = screen.findViewById(R.id.key_formula_subject_name_linear_layout);
        LinearLayout rows = screen.findViewById(R.id.key_layout);
        await(() -> tabs.getChildCount() > 0);

        assertEquals(List.of("Physics", "Mathematics"), texts(tabs, R.id.subject_tab_item_name));
        // The two Physics entries appear in the order they were saved, as the assertion expects.
        assertEquals(List.of("KF Laws of Motion", "KF Optics"), texts(rows, R.id.key_formula));
        tabs.getChildAt(1).performClick();
        assertEquals(List.of("KF Limits"), texts(rows, R.id.key_formula));
        // Going back to the first tab rebuilds the Physics rows, so the row searched next comes
        // from the current list.
        tabs.getChildAt(0).performClick();
        row(rows, R.id.key_formula, "KF Laws of Motion").performClick();

        // The path is IITDoha/KeyFormula, then the subject, then the row title with spaces removed
        // plus .pdf, so "KF Laws of Motion" becomes KFLawsofMotion.pdf.
        File expected = new File(Environment.getExternalStorageDirectory(),
                "IITDoha/KeyFormula/Physics/KFLawsofMotion.pdf");
        assertViewsPdf(awaitStartedIntent(screen), expected);
        // The saved file must match the served bytes exactly, which shows the download wrote the
        // whole body.
        assertArrayEquals(pdf, Files.readAllBytes(expected.toPath()));
        // The progress bar must be hidden again once the download has ended.
        assertEquals(View.GONE, screen.findViewById(R.id.key_formula_progressBar).getVisibility());
    }

    @Test
    public void questionBankListsChosenSubjectsPapersAndOpensDownloadedPdf() throws Exception {
        byte[] pdf = pdf("organic unit test");
        server.putFile("qb/organic-unit-test.pdf", pdf);
        saveGeneric("QB", "C", "QB Organic Unit Test", server.filesUrl() + "qb/organic-unit-test.pdf", null, null);
        saveGeneric("QB", "P", "QB Waves Paper", server.filesUrl() + "qb/waves.pdf", null, null);
        saveGeneric("QB", "M", "QB Calculus Paper", server.filesUrl() + "qb/calculus.pdf", null, null);
        studentWithSubjects("Chemistry", "Physics");
        QuestionBank screen = Robolectric.buildActivity(QuestionBank.class).setup().get();
        LinearLayout tabs = screen.findViewById(R.id.question_bank_subject_name_linear_layout);
        LinearLayout rows = screen.findViewById(R.id.bank_layout);
        await(() -> tabs.getChildCount() > 0);

        assertEquals(List.of("Chemistry", "Physics"), texts(tabs, R.id.subject_tab_item_name));
        assertEquals(List.of("QB Organic Unit Test"), texts(rows, R.id.question_bank));
        tabs.getChildAt(1).performClick();
        assertEquals(List.of("QB Waves Paper"), texts(rows, R.id.question_bank));
        tabs.getChildAt(0).performClick();
        row(rows, R.id.question_bank, "QB Organic Unit Test").performClick();

        // The same naming rule applies: "QB Organic Unit Test" under Chemistry gives
        // QBOrganicUnitTest.pdf in the QuestionBank folder.
        File expected = new File(Environment.getExternalStorageDirectory(),
                "IITDoha/QuestionBank/Chemistry/QBOrganicUnitTest.pdf");
        assertViewsPdf(awaitStartedIntent(screen), expected);
        assertArrayEquals(pdf, Files.readAllBytes(expected.toPath()));
    }

    @Test
    public void studyScreensShowServerDownDialogWhenServerUnreachableAndOkClosesThem() throws Exception {
        studentWithSubjects("Physics");
        // Every HTTP connection goes to a closed local port, so the list request fails outright
        // instead of returning a bad reply.
        withServerUnreachable(() -> assertServerDownDialogClosesEach(KeyFormula.class, QuestionBank.class));
    }

    @Test
    public void studyScreensShowServerDownDialogWhenReplyCannotBeUsed() throws Exception {
        studentWithSubjects("Physics");
        // Each unusable reply is tried on both screens, and each screen must finish when the
        // dialog's button is pressed.
        for (String reply : UNUSABLE_REPLIES) {
            withServerReplying(reply, () -> assertServerDownDialogClosesEach(KeyFormula.class, QuestionBank.class));
        }
    }

    @Test
    public void pdfMissingOnServerStillOpensTheEmptyDownload() throws Exception {
        // The URL names a file that was never put on the server.
        saveGeneric("QB", "M", "QB Missing Paper", server.filesUrl() + "qb/not-on-server.pdf", null, null);
        studentWithSubjects("Mathematics");
        QuestionBank screen = Robolectric.buildActivity(QuestionBank.class).setup().get();
        LinearLayout rows = screen.findViewById(R.id.bank_layout);
        await(() -> rows.getChildCount() > 0);

        row(rows, R.id.question_bank, "QB Missing Paper").performClick();

        File expected = new File(Environment.getExternalStorageDirectory(),
                "IITDoha/QuestionBank/Mathematics/QBMissingPaper.pdf");
        assertViewsPdf(awaitStartedIntent(screen), expected);
        // Length 0 shows that the screen creates the local file and opens it even though the
        // download brought no content.
        assertEquals(0, expected.length());
        assertEquals(View.GONE, screen.findViewById(R.id.question_bank_progressBar).getVisibility());
    }

    /**
     * Compares action, MIME type and the exact file URI, so a wrong folder or file name fails the
     * last check.
     */
    private static void assertViewsPdf(Intent intent, File file) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/pdf", intent.getType());
        assertEquals(Uri.fromFile(file), intent.getData());
    }

    /**
     * Builds a small body from a PDF header, the title and an end marker; only its bytes are
     * compared, so it need not be a complete PDF.
     */
    private static byte[] pdf(String title) {
        return ("%PDF-1.4 " + title + "\n%%EOF\n").getBytes(StandardCharsets.US_ASCII);
    }
}
