package com.app.mine.ui.fragment;

import androidx.fragment.app.FragmentManager;

import com.app.mine.ui.dialog.CatFoodTaskDialog;

/**
 * Opens the task center's cat food and gold task dialogs. The amount shown on the page is passed
 * along, but each dialog loads its own current task data.
 */
public final class DialogUtils {

    public static final DialogUtils INSTANCE = new DialogUtils();

    private DialogUtils() {
    }

    public void showCatFood(FragmentManager manager, int num) {
        CatFoodTaskDialog.Companion.newInstance(manager, 0, null, null, null);
    }

    public void showCatGoodDialog(FragmentManager manager, int num) {
        CatFoodTaskDialog.Companion.newInstance(manager, 1, null, null, null);
    }
}
