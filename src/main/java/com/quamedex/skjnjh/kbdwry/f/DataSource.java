package com.quamedex.skjnjh.kbdwry.f;

import com.quamedex.skjnjh.kbdwry.entity.DataModel;
import com.quamedex.skjnjh.kbdwry.entity.ZXModel;
import com.welvotra.slobuxe.eguh.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the bundled tips from assets/data. Every call reads the file again and returns a new list.
 * articles.txt: a line "# title" starts an article, the lines up to the next "# " line are its HTML.
 * shortcuts.txt: one shortcut per line, keys and description separated by a tab.
 * Blank lines are skipped in both.
 */
public class DataSource {

    public static List<ZXModel> getArticles() {
        List<ZXModel> list = new ArrayList<>();
        String title = null;
        StringBuilder body = new StringBuilder();
        for (String line : read("data/articles.txt")) {
            if (line.startsWith("# ")) {
                if (title != null) list.add(new ZXModel(title, body.toString()));
                title = line.substring(2).trim();
                body.setLength(0);
            } else if (title != null) {
                body.append(line).append('\n');
            }
        }
        if (title != null) list.add(new ZXModel(title, body.toString()));
        return list;
    }

    public static List<DataModel> getShortcuts() {
        List<DataModel> list = new ArrayList<>();
        for (String line : read("data/shortcuts.txt")) {
            int tab = line.indexOf('\t');
            if (tab > 0) list.add(new DataModel(line.substring(0, tab), line.substring(tab + 1)));
        }
        return list;
    }

    private static List<String> read(String asset) {
        List<String> lines = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                App.getContext().getAssets().open(asset), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.trim().isEmpty()) lines.add(line);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return lines;
    }
}
