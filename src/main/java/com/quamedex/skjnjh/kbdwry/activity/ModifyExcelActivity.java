/*
 * Reads the first sheet of an .xls into a grid of text editors and writes the edits out again.
 * init sets source and values from the intent's Main1Model, then buildGrid makes the editors in
 * cells. save later compares each editor in cells with the matching text in values. Because of
 * that, values must stay exactly as read; if it were changed, unchanged cells would be seen as
 * edits. An empty values with a null source is the blank-sheet state, and any read failure falls
 * back to it.
 */
package com.quamedex.skjnjh.kbdwry.activity;

import android.graphics.Color;
import android.text.InputType;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.Toast;

import com.quamedex.skjnjh.kbdwry.entity.Main1Model;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.welvotra.slobuxe.eguh.App;
import com.welvotra.slobuxe.eguh.base.BaseActivity;

import excel.xin.dsaiwh.R;

import java.io.File;
import java.io.IOException;

import jxl.Sheet;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.read.biff.BiffException;
import jxl.write.Blank;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * Sheet editor. Without the extra "data" it starts a blank sheet; with a Main1Model it shows the
 * first sheet of that .xls. Saving writes <excel path>/<name>.xls: a copy of the opened workbook
 * with only the changed cells rewritten, or a new one-sheet workbook.
 */
public class ModifyExcelActivity extends BaseActivity {

    /**
     * The grid always has at least this many rows, so a new sheet has room to type; rows past the
     * file's get empty editors.
     */
    private static final int MIN_ROWS = 20;
    private static final int MIN_COLUMNS = 6;

    private EditText etName;
    /**
     * One editor per grid cell, indexed [row][column]; buildGrid fills it and save reads it.
     */
    private EditText[][] cells;
    /**
     * The file that was read; it stays null for a new sheet or a failed read, and then save
     * creates a fresh workbook instead of copying one.
     */
    private File source;
    /**
     * The cell texts as read, indexed [row][column]; the empty default makes every non-empty
     * editor count as a change.
     */
    private String[][] values = new String[0][0];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_excel;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("编辑表格");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        etName = findViewById(R.id.et_name);
        findViewById(R.id.btn_save).setOnClickListener(v -> save());

        Main1Model model = (Main1Model) getIntent().getSerializableExtra("data");
        if (model != null) {
            etName.setText(model.getName());
            try {
                File file = new File(model.getPath());
                // source is set only after read returns, so a failed read leaves source null and
                // values empty.
                values = read(file);
                source = file;
            } catch (IOException | BiffException e) {
                Toast.makeText(this, "读取失败", Toast.LENGTH_SHORT).show();
            }
        }
        // Runs after either outcome; with empty values it gives a blank 20 by 6 grid.
        buildGrid(values);
    }

    // A fresh one per workbook: reading stores the file's write-access text in it, which a later
    // write with the same settings fails to fit.
    private static WorkbookSettings settings() {
        // Builds a new settings object on every call instead of sharing one.
        WorkbookSettings settings = new WorkbookSettings();
        settings.setGCDisabled(true);
        return settings;
    }

    private static String[][] read(File file) throws IOException, BiffException {
        Workbook workbook = Workbook.getWorkbook(file, settings());
        try {
            Sheet sheet = workbook.getSheet(0);
            // jxl takes the column first in getCell, the reverse of the array's [row][column]
            // order.
            String[][] values = new String[sheet.getRows()][sheet.getColumns()];
            for (int r = 0; r < values.length; r++) {
                for (int c = 0; c < values[r].length; c++) {
                    values[r][c] = sheet.getCell(c, r).getContents();
                }
            }
            return values;
        } finally {
            // In finally so the workbook is closed even when reading a cell throws.
            workbook.close();
        }
    }

    private void buildGrid(String[][] values) {
        // Sizing example: a file with 3 rows and 8 columns gives 20 rows by 8 columns, and a
        // 30-row, 2-column file gives 30 by 6.
        int rows = Math.max(MIN_ROWS, values.length);
        int columns = MIN_COLUMNS;
        for (String[] row : values) columns = Math.max(columns, row.length);

        TableLayout grid = findViewById(R.id.grid);
        int width = dp(96);
        cells = new EditText[rows][columns];
        for (int r = 0; r < rows; r++) {
            TableRow tableRow = new TableRow(this);
            for (int c = 0; c < columns; c++) {
                EditText cell = new EditText(this);
                cell.setSingleLine(true);
                cell.setInputType(InputType.TYPE_CLASS_TEXT);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                cell.setTextColor(Color.parseColor("#222222"));
                cell.setBackgroundColor(Color.WHITE);
                cell.setPadding(dp(4), dp(6), dp(4), dp(6));
                // Only cells that exist in values get text, so extra rows and columns start empty.
                if (r < values.length && c < values[r].length) cell.setText(values[r][c]);
                // The 1px margins let the grid's grey background show as cell borders.
                TableRow.LayoutParams params = new TableRow.LayoutParams(width, TableRow.LayoutParams.WRAP_CONTENT);
                params.setMargins(1, 1, 1, 1);
                tableRow.addView(cell, params);
                cells[r][c] = cell;
            }
            grid.addView(tableRow);
        }
    }

    private void save() {
        String name = etName.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, "请输入表格名！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The output goes into the excel folder under the typed name, not to the source's own
        // path.
        File file = new File(App.getContext().getExcelPath(), name + ".xls");
        try {
            // The source is opened again here because read closed its workbook; the copy below is
            // built from this one.
            Workbook opened = source == null ? null : Workbook.getWorkbook(source, settings());
            WritableWorkbook workbook = opened == null ? Workbook.createWorkbook(file, settings())
                    : Workbook.createWorkbook(file, opened, settings());
            WritableSheet sheet = opened == null ? workbook.createSheet("Sheet1", 0) : workbook.getSheet(0);
            for (int r = 0; r < cells.length; r++) {
                for (int c = 0; c < cells[r].length; c++) {
                    String text = cells[r][c].getText().toString();
                    // Cells outside values compare against "", so an untouched extra editor is
                    // skipped, and typing "5" in row 25 of a 3-row file adds a Label at column c,
                    // row 24.
                    String was = r < values.length && c < values[r].length ? values[r][c] : "";
                    // Only changed cells are written, so unchanged cells keep what the copy
                    // carried over; a cell cleared to empty becomes a Blank instead of a Label.
                    if (!text.equals(was)) sheet.addCell(text.isEmpty() ? new Blank(c, r) : new Label(c, r, text));
                }
            }
            // write must come before close; the copy is closed first, then the source workbook it
            // was built from.
            workbook.write();
            workbook.close();
            if (opened != null) opened.close();
        } catch (IOException | WriteException | BiffException e) {
            // On failure the screen stays open with the edits in place.
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Converts dp to pixels with the screen density and drops the fraction.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
