/*
 * Robolectric tests for the spreadsheet screens, run against .xls files that jxl writes into the
 * app's excel folder. ModifyExcelActivity edits a TableLayout of EditTexts and saves it either as
 * a new workbook or back into an opened one. WdbgActivity lists the .xls files and offers rename,
 * delete and share from each row's menu dialog. Note that cell takes the row first, while jxl's
 * getCell takes the column first: cell(a, 2, 1) is read back as getCell(1, 2).
 */
package com.quamedex.skjnjh.kbdwry.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamedex.skjnjh.kbdwry.entity.Main1Model;
import com.welvotra.slobuxe.eguh.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import excel.xin.dsaiwh.R;
import jxl.CellType;
import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.write.Label;
import jxl.write.Number;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

@RunWith(RobolectricTestRunner.class)
public class SheetsTest {

    /**
     * The file is only complete after both write and close, so a later Workbook.getWorkbook can
     * read it. It holds one sheet, "Sheet1", whose A1 carries the given text.
     */
    private static File sheet(String name, String a1) throws Exception {
        File file = new File(App.getContext().getExcelPath(), name);
        WritableWorkbook book = Workbook.createWorkbook(file);
        book.createSheet("Sheet1", 0).addCell(new Label(0, 0, a1));
        book.write();
        book.close();
        return file;
    }

    /**
     * Reads the text of column 0, row 0 of the first sheet, closing the workbook before returning.
     */
    private static String a1(File file) throws Exception {
        Workbook book = Workbook.getWorkbook(file);
        String text = book.getSheet(0).getCell(0, 0).getContents();
        book.close();
        return text;
    }

    /**
     * Indexes the grid's TableRows by r and each row's children by c; the cast fails if that child
     * is not an EditText.
     */
    private static EditText cell(ModifyExcelActivity a, int r, int c) {
        return (EditText) ((TableRow) ((TableLayout) a.findViewById(R.id.grid)).getChildAt(r)).getChildAt(c);
    }

    /**
     * Depth-first search returning the first TextView, or subclass such as a Button, whose text
     * equals the given text exactly, or null. The tests use it to reach dialog buttons by their
     * label.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Build the list only after the test has written its files; idling lets any posted loading
     * finish before rows are read.
     */
    private static WdbgActivity list() {
        WdbgActivity a = Robolectric.buildActivity(WdbgActivity.class).setup().get();
        idle();
        return a;
    }

    private static View row(WdbgActivity a, int i) {
        return ((RecyclerView) a.findViewById(R.id.rv1)).findViewHolderForAdapterPosition(i).itemView;
    }

    /** Opens the row's EditDialog and taps one of its items. */
    private static void more(WdbgActivity a, int item) {
        // Always uses row 0; every test that calls this first writes a single sheet.
        row(a, 0).findViewById(R.id.morecz).performClick();
        // The latest dialog is the row menu just opened by the tap above.
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        idle();
    }

    @Test
    public void newSheetIsSavedUnderItsName() throws Exception {
        ModifyExcelActivity a = Robolectric.buildActivity(ModifyExcelActivity.class).setup().get();
        cell(a, 0, 0).setText("销售额");
        cell(a, 2, 1).setText("42");
        // With no name, saving only shows a toast and the screen stays open.
        a.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入表格名！", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        ((EditText) a.findViewById(R.id.et_name)).setText("月报");
        a.findViewById(R.id.btn_save).performClick();
        // The typed name plus ".xls" becomes the file name in the excel folder.
        File file = new File(App.getContext().getExcelPath(), "月报.xls");
        Workbook book = Workbook.getWorkbook(file);
        assertEquals("销售额", book.getSheet(0).getCell(0, 0).getContents());
        assertEquals("42", book.getSheet(0).getCell(1, 2).getContents());
        book.close();
        assertTrue(a.isFinishing());
    }

    @Test
    public void openedSheetSavesBackIntoItsWorkbook() throws Exception {
        // The first sheet mixes labels with a number in B1, and a second sheet exists. This checks
        // that saving rewrites only the edited cells, keeps the number as a number and leaves the
        // other sheet intact.
        File file = new File(App.getContext().getExcelPath(), "账本.xls");
        WritableWorkbook book = Workbook.createWorkbook(file);
        WritableSheet first = book.createSheet("收支", 0);
        first.addCell(new Label(0, 0, "收入"));
        first.addCell(new Number(1, 0, 12.5));
        first.addCell(new Label(2, 0, "旧注"));
        book.createSheet("备注", 1).addCell(new Label(0, 0, "x"));
        book.write();
        book.close();
        // The opened workbook arrives as a Main1Model, carrying path and name, in the "data"
        // extra.
        Intent intent = new Intent(App.getContext(), ModifyExcelActivity.class)
                .putExtra("data", new Main1Model(file.getPath(), "账本"));
        ModifyExcelActivity a = Robolectric.buildActivity(ModifyExcelActivity.class, intent).setup().get();
        assertEquals("账本", ((EditText) a.findViewById(R.id.et_name)).getText().toString());
        assertEquals("收入", cell(a, 0, 0).getText().toString());

        cell(a, 0, 0).setText("支出");
        // Clearing row 0, column 2 must leave an empty C1 rather than the old text.
        cell(a, 0, 2).setText("");
        a.findViewById(R.id.btn_save).performClick();
        Workbook saved = Workbook.getWorkbook(file);
        assertArrayEquals(new String[]{"收支", "备注"}, saved.getSheetNames());
        Sheet sheet = saved.getSheet(0);
        assertEquals("支出", sheet.getCell(0, 0).getContents());
        // B1 was not edited, so it must stay a NUMBER cell holding 12.5 and not turn into a label.
        assertEquals(CellType.NUMBER, sheet.getCell(1, 0).getType());
        assertEquals(12.5, ((NumberCell) sheet.getCell(1, 0)).getValue(), 0);
        assertEquals("", sheet.getCell(2, 0).getContents());
        assertEquals("x", saved.getSheet(1).getCell(0, 0).getContents());
        saved.close();
    }

    @Test
    public void listShowsSheetsByNameAndOpensThem() throws Exception {
        // The dot in "v1.2" checks that only the ".xls" ending is cut from the shown name;
        // notes.txt must not be listed at all.
        File file = sheet("v1.2.xls", "x");
        sheet("周报.xls", "y");
        new File(App.getContext().getExcelPath(), "notes.txt").createNewFile();
        WdbgActivity a = list();
        Set<String> names = new HashSet<>();
        // Compared as a set because the listing order is not fixed.
        for (Main1Model m : a.getAdapter().getData()) names.add(m.getName());
        assertEquals(new HashSet<>(java.util.Arrays.asList("v1.2", "周报")), names);

        // Finds whichever position holds "v1.2", so the tap works in either order.
        int i = a.getAdapter().getData().get(0).getName().equals("v1.2") ? 0 : 1;
        row(a, i).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ModifyExcelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), ((Main1Model) next.getSerializableExtra("data")).getPath());
    }

    @Test
    public void renameChecksTheNameAndRenamesTheFile() throws Exception {
        File file = sheet("旧表.xls", "x");
        WdbgActivity a = list();
        more(a, R.id.tv_rename);
        Dialog input = ShadowDialog.getLatestDialog();
        EditText name = input.findViewById(R.id.et_content);
        // The rename box is filled with the current name, without ".xls".
        assertEquals("旧表", name.getText().toString());

        name.setText("");
        input.findViewById(R.id.confirm).performClick();
        assertEquals("请输入表格名！", ShadowToast.getTextOfLatestToast());
        // An empty name gives a toast and keeps the input dialog open.
        assertTrue(input.isShowing());

        name.setText("新表");
        input.findViewById(R.id.confirm).performClick();
        idle();
        assertFalse(input.isShowing());
        // After renaming, the old file is gone, the new file keeps its contents and row 0 shows
        // the new name.
        assertFalse(file.exists());
        assertEquals("x", a1(new File(App.getContext().getExcelPath(), "新表.xls")));
        assertEquals("新表", ((TextView) row(a, 0).findViewById(R.id.tv_name)).getText().toString());
        // The latest dialog is now the confirmation shown after renaming, not the input dialog.
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修改成功") != null);
    }

    @Test
    public void deleteAsksFirst() throws Exception {
        File file = sheet("删我.xls", "x");
        WdbgActivity a = list();
        more(a, R.id.tv_delete);
        // Cancelling keeps both the file and its row; confirming deletes both.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消").performClick();
        assertTrue(file.exists());
        assertEquals(1, a.getAdapter().getItemCount());

        more(a, R.id.tv_delete);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertFalse(file.exists());
        assertEquals(0, a.getAdapter().getItemCount());
    }

    @Test
    public void shareOffersTheFileThroughTheProvider() throws Exception {
        // Clears FileProvider's cached folders so the share resolves this test's excel folder.
        com.welvotra.slobuxe.eguh.Server.forgetSharedFolders();
        File file = sheet("分享.xls", "x");
        WdbgActivity a = list();
        more(a, R.id.tv_share);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("excel.xin.dsaiwh.fileprovider", uri.getAuthority());
        // Querying the shared uri goes through the provider, whose display name and size must
        // match the file.
        try (Cursor c = a.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("分享.xls", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(file.length(), c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
