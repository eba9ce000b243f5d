/*
 * Carries a string into one of four MainActivity text handlers (link, message, code or plain text)
 * so the call can run later as a Runnable; the activity, text and id are fixed at construction.
 */
package com.fenritra.drugs.activities;

public final class MainActivityStringRunnable implements Runnable {
    // selects which text handler run() calls
    public final int caseId;
    public final MainActivity activity;
    public final String text;

    @Override // java.lang.Runnable
    public final void run() {
        // 0 handles a link, 1 shows a message and 2 handles a code; 3 and any other id fall
        // through to handleText.
        switch (this.caseId) {
            case 0:
                MainActivity.handleLink(this.activity, this.text);
                break;
            case 1:
                String str = this.text;
                MainActivity.showMessage(this.activity, str);
                break;
            case 2:
                String str2 = this.text;
                MainActivity.handleCode(this.activity, str2);
                break;
            default:
                MainActivity.handleText(this.activity, this.text);
                break;
        }
    }

    public MainActivityStringRunnable(MainActivity mainActivity, String str, int i) {
        this.caseId = i;
        this.activity = mainActivity;
        this.text = str;
    }
}
