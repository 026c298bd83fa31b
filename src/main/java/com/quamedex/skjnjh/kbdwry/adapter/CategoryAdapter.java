package com.quamedex.skjnjh.kbdwry.adapter;

import com.quamedex.skjnjh.kbdwry.c.ButtonAdapter;
import com.quamedex.skjnjh.kbdwry.entity.MbModel;

/**
 * The template categories of MbModel.gettype(), a row of buttons with the selected one highlighted.
 */
public class CategoryAdapter extends ButtonAdapter {

    public CategoryAdapter() {
        super(MbModel.gettype());
    }
}
