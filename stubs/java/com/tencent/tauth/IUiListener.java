// Stand-in for the QQ Connect SDK: hears the outcome of a login, share or API call.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
