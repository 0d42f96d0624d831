/*
 * Drives CalculatorActivity through its real views and dialogs under Robolectric. Each step clicks
 * a field, then reads the dialog that click opened through latestDialog, which first runs pending
 * main-looper work so the dialog exists. seedRates has to run before open when a test needs rates,
 * because it rebuilds the rate databases through the splash.
 */
package app.insurance.mahalaxmilife.calculator.view;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.insurance.mahalaxmilife.R;
import app.insurance.mahalaxmilife.SplashActivity;
import app.insurance.mahalaxmilife.SplashActivityTest;
import app.insurance.mahalaxmilife.calculator.database.ProductDatabase;
import app.insurance.mahalaxmilife.calculator.database.RiderDatabase;

/** Steps on the calculator screen as a user takes them: taps, dialog picks, typing. */
final class CalcSteps {
    private CalcSteps() {
    }

    /** Fresh databases seeded by the splash, as at app start. */
    static void seedRates() throws Exception {
        // Clearing both singletons makes the splash build and seed new databases instead of
        // reusing ones left by an earlier test.
        ProductDatabase.instance = null;
        RiderDatabase.instance = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // awaitStarted returns once the splash starts its next activity, which it does after
        // seeding, so the rates are in place when this returns.
        SplashActivityTest.awaitStarted(splash);
    }

    static CalculatorActivity open() {
        return Robolectric.buildActivity(CalculatorActivity.class).setup().get();
    }

    static AlertDialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps the plan field and the row with this title in the plan dialog. */
    static void pickPlan(CalculatorActivity activity, String title) {
        activity.findViewById(R.id.tv_insurance_plan).performClick();
        RecyclerView list = latestDialog().findViewById(R.id.recycler);
        // A RecyclerView makes view holders only during layout, so the list is measured and laid
        // out at a large fixed size; without it findViewHolderForAdapterPosition would return
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Each plan row is itself a TextView; contentEquals compares the characters of its
            // CharSequence text.
            if (title.contentEquals(((TextView) row).getText())) {
                row.performClick();
                return;
            }
        }
        fail("no plan " + title);
    }

    /** Chooses "Age", taps the birth date field and sets the age picker to this age. */
    static void pickAge(CalculatorActivity activity, int age) {
        pickAge(activity, R.id.dateCalendar, age);
    }

    /** The same for the insured's or (proposerdateCalendar) the proposer's field. */
    static void pickAge(CalculatorActivity activity, int field, int age) {
        // Age mode is chosen before the field is tapped so that the dialog opened next holds the
        // NumberPicker searched for below.
        activity.findViewById(R.id.age).performClick();
        activity.findViewById(field).performClick();
        AlertDialog dialog = latestDialog();
        NumberPicker picker = find(dialog.getWindow().getDecorView(), NumberPicker.class);
        // setValue does not fire the picker's change listener; the positive button's click is what
        // passes the value on.
        picker.setValue(age);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Items of the list dialog that tapping this field opens. */
    static List<String> listOffered(CalculatorActivity activity, int field) {
        activity.findViewById(field).performClick();
        ListAdapter items = latestDialog().getListView().getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < items.getCount(); i++) {
            texts.add(items.getItem(i).toString());
        }
        return texts;
    }

    /** Taps the field and picks the item with this text in the list dialog it opens. */
    static void pick(CalculatorActivity activity, int field, String text) {
        // indexOf returns the first exact match, or -1, which fails the test before any click.
        int index = listOffered(activity, field).indexOf(text);
        if (index < 0) {
            fail("no item " + text);
        }
        ListView list = latestDialog().getListView();
        // performItemClick with a freshly made row view, and with position and id both set to the
        // index, runs the dialog's item listener as a tap would.
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static CheckBox rider(CalculatorActivity activity, String riderId) {
        ViewGroup boxes = activity.findViewById(R.id.checkbox_layout);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            CheckBox box = boxes.getChildAt(i).findViewById(R.id.checkbox);
            if (riderId.contentEquals(box.getText())) {
                return box;
            }
        }
        throw new AssertionError("no rider " + riderId);
    }

    static void calculate(CalculatorActivity activity, String sumAssured) {
        ((TextView) activity.findViewById(R.id.sum_assure)).setText(sumAssured);
        activity.findViewById(R.id.btn_calculate).performClick();
    }

    /**
     * Depth-first search returning the first view of the type in child order, or null when the
     * tree has none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
