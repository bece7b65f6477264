/*
 * Posted by LetterSearchView 500 ms after a finger lifts, to tell its listener that touching has
 * ended.
 */
package com.selvabex.libcustomview.view.lettersearch;

class HideLetterTask implements Runnable {
    final LetterSearchView view;

    HideLetterTask(LetterSearchView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Reads the view's listener when it runs, not when it was posted, and reports touch as
        // false.
        view.listener.onLetterChanged("", false);
    }
}
