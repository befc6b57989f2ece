/*
 * Plays the game's start under Robolectric from system properties: sim and offline shape the
 * launch, then the comma lists pay, quick and tongji go in that order to pay_LC, to
 * SDK_Sisanjiu.pay with the flag true, and to TongJi. After each step it prints the toast texts
 * and dialog messages shown since the step before.
 */
package com.SyriTo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The start (see README): plays the device and Unity's scripts. */
@RunWith(RobolectricTestRunner.class)
public class Play {
	/**
	 * How many toasts and dialogs have been printed so far, so show prints only the new ones.
	 */
	private int toasts, dialogs;

	@Test
	public void play() {
		// Defaults are sim 46000 and online; Boolean.getBoolean is true only when the offline
		// property equals "true" ignoring case.
		Activity a = GameTest.launch(System.getProperty("sim", "46000"), !Boolean.getBoolean("offline"));
		show("start");
		each("pay", code -> SDKControler.pay_LC(a, code));
		each("quick", code -> SDK_Sisanjiu.pay(a, code, true));
		each("tongji", num -> SDKControler.TongJi(Integer.parseInt(num)));
	}

	private void each(String name, Consumer<String> call) {
		// An unset property splits into one empty string, skipped below, as is any empty item such
		// as the middle of "1,,2".
		for (String value : System.getProperty(name, "").split(",")) {
			if (!value.isEmpty()) {
				call.accept(value);
				show(name + " " + value);
			}
		}
	}

	private void show(String call) {
		System.out.println("== " + call);
		var t = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		for (; toasts < t.size(); toasts++) {
			// The toast text is read by reflection from its shadow's text field.
			System.out.println("toast: " + ReflectionHelpers.getField(shadowOf(t.get(toasts)), "text"));
		}
		var d = ShadowDialog.getShownDialogs();
		for (; dialogs < d.size(); dialogs++) {
			// Each shown dialog is cast to AlertDialog, so a dialog of another type would throw
			// ClassCastException here.
			System.out.println("dialog: " + shadowOf((AlertDialog) d.get(dialogs)).getMessage());
		}
	}
}
