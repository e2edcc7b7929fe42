/*
 * Search bar that turns typing into debounced queries. A TextWatcher pushes the trimmed text into
 * a PublishSubject; the pipeline drops values until typing pauses for debounceMillis, skips a
 * value equal to the previous one, and delivers on the main thread to a SearchResultConsumer built
 * with this view. The watcher, subject and subscription are created on attach and torn down on
 * detach, so each attach starts a fresh pipeline.
 */
package com.dornelia.foody.nowmerchant.view;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dornelia.foody.nowmerchant.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.subjects.PublishSubject;
import unnamed.SearchErrorHandler;
import unnamed.SearchResultConsumer;

public class MerchantSearchView extends LinearLayout {

    public static final int DEFAULT_FLAG = 0;

    public EditText searchInput;

    public TextWatcher textWatcher;
    public SearchCallback callback;
    public PublishSubject<String> querySubject;
    /**
     * Empty until attach, so disposing it before any subscription exists does nothing.
     */
    public Disposable searchDisposable = Disposables.empty();

    /**
     * Read only when the view attaches, so a new value set afterwards affects the pipeline only
     * from the next attach.
     */
    public int debounceMillis = 400;

    public MerchantSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_search, this);
        setBackgroundColor(getResources().getColor(R.color.white));
        searchInput = findViewById(R.id.et_search);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        querySubject = PublishSubject.create();
        textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes "abc " and "abc" the same value, so the repeat filter drops the
                // second.
                querySubject.onNext(s.toString().trim());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        searchInput.addTextChangedListener(textWatcher);

        // With a 400 ms debounce, typing "p", "pi", "piz" within 400 ms of each other emits only
        // "piz", 400 ms after the last keystroke.
        searchDisposable = querySubject.debounce(debounceMillis, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(SearchErrorHandler.ON_ERROR)
                .subscribe(new SearchResultConsumer(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Each attach adds a new watcher; removing the old one stops it pushing into a subject
        // that nobody reads any more.
        searchInput.removeTextChangedListener(textWatcher);
        searchDisposable.dispose();
    }

    public void setCallback(SearchCallback callback) {
        this.callback = callback;
    }

    public static interface SearchCallback {
        void onSearch(String query);
    }

    public void setDeboundTimeInMillis(int value) {
        this.debounceMillis = value;
    }

    public void setTextHint(final int hint) {
        if (searchInput != null) searchInput.setHint(hint);
    }
}
