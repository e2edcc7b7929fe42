/*
 * A search box that turns typing into debounced query callbacks. While the view is attached to a
 * window, each text change pushes the trimmed text into a PublishSubject. A subscription waits for
 * 300 ms of quiet, drops repeated queries and delivers each remaining one to the SearchListener on
 * the main thread. Detaching removes the text watcher and disposes the subscription, and child
 * views are looked up once and cached by id.
 */
package com.dornelia.foody.nowmerchant.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.dornelia.foody.nowmerchant.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.core.content.ContextCompat;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;

public final class NewSearchView extends FrameLayout implements TextWatcher {
  /**
   * Null until the first attach. Each attach replaces it with a new subject.
   */
  public PublishSubject<String> queryRelay;
  public SearchListener callback;
  public Disposable disposable;
  /**
   * Maps view ids to the views found, so repeated lookups skip findViewById.
   */
  public SparseArray viewCache;

  public final EditText getEditText() {
    return (EditText) this.findCachedView(R.id.et_search);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A fresh subject is needed on each attach because the previous subscription was disposed on
    // detach.
    this.queryRelay = PublishSubject.create();
    ((EditText) this.findCachedView(R.id.et_search)).addTextChangedListener(this);
    Observable<String> subject = this.queryRelay;
    Intrinsics.checkNotNull(subject);
    // For example, typing "p", "pi", "pizza" with gaps under 300 ms delivers only "pizza". Typing
    // "pizza " afterwards trims to "pizza", and distinctUntilChanged drops it. On an error the
    // stream emits an empty query and completes, so no more queries arrive until the next attach.
    Disposable subscription =
        subject.debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(ErrorFallback.INSTANCE)
            .subscribe(
                new Consumer<String>() {
                  @Override
                  public final void accept(String query) {
                    String text = query;
                    // The callback is read at delivery time, so one set after attach still
                    // receives queries. With no callback set, the query is dropped.
                    SearchListener listener = NewSearchView.this.callback;
                    if (listener != null) {
                      listener.onQueryChanged(text);
                    }
                  }
                });
    Intrinsics.checkNotNullExpressionValue(
        subscription,
        "mSubject!!.debounce(DEBO…(query)\n                }");
    // Replaces the empty placeholder set in the constructor.
    this.disposable = subscription;
  }

  @Override
  public void onDetachedFromWindow() {
    ((EditText) this.findCachedView(R.id.et_search)).removeTextChangedListener(this);
    // Disposing stops pending debounced emissions from reaching the callback after detach.
    this.disposable.dispose();
    super.onDetachedFromWindow();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    PublishSubject<String> subject = this.queryRelay;
    // Text changes before the first attach find no subject and are ignored.
    if (subject != null) {
      subject.onNext(StringsKt.trim((CharSequence) String.valueOf(s)).toString());
    }
  }

  @Override
  public void afterTextChanged(Editable s) {}

  public final void setCallback(SearchListener callback) {
    Intrinsics.checkNotNullParameter(callback, "callback");
    this.callback = callback;
  }

  public final void setTextHint(int res) {
    ((EditText) this.findCachedView(R.id.et_search)).setHint(res);
  }

  public View findCachedView(int res) {
    if (this.viewCache == null) {
      this.viewCache = new SparseArray();
    }

    View view = (View) this.viewCache.get(res);
    // A missing id is looked up again on every call, because a stored null entry counts as a miss.
    if (view == null) {
      view = this.findViewById(res);
      this.viewCache.put(res, view);
    }

    return view;
  }

  public NewSearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    Disposable emptyDisposable = Disposables.empty();
    Intrinsics.checkNotNullExpressionValue(emptyDisposable, "Disposables.empty()");
    // A non-null placeholder, so disposable is never null before the first attach.
    this.disposable = emptyDisposable;
    FrameLayout.inflate(context, R.layout.view_search_new, this);
    this.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_white));
  }

  public interface SearchListener {
    void onQueryChanged(String query);
  }
}
