/*
 * Click, item-click and background-task handlers that each switch on a mode, action or type field
 * and cast a shared target to the type that case expects. The dispatcher sends a row position to a
 * handler, finishes a dialog's activity with a result, or switches a date picker's mode. The
 * launcher listener finds a named android:onClick method by reflection once and then invokes it on
 * every click. The dropdown handler selects the clicked item, forwards it and closes the popup.
 * The search task waits briefly for a data processor, builds a query URL, and then loads it into
 * the loader's WebView.
 */
package app.ui;

/**
 * Library internals that were merged into app listeners: an appcompat dialog button handler, an
 * ad overlay close button and a date picker toggle (ClickDispatcher modes 0-2), appcompat's
 * android:onClick resolver (LauncherClickListener mode 0) and an ad SDK search request
 * (SearchLoaderTask type 0) and a material dropdown's item click (SettingsClickListener action
 * 0). Nothing in the app reaches them; this file stays out of the build.
 */
final class LibraryHandlers {

    // ClickDispatcher
    public final void onClick(android.view.View view) {
        // Each case casts target to its own type, so a mode paired with the wrong target throws
        // ClassCastException.
        switch (mode) {
            case 0: {
                ButtonMessenger messenger = (ButtonMessenger) target;

                final Button button = messenger.button;

                // Sends message what=1, with the row position as its obj, to the messenger's
                // handler.
                messenger.handler.obtainMessage(1, messenger.position).sendToTarget();
                return;
            }
            case 1: {
                final DialogState dialog = (DialogState) target;

                // The result is stored before finish() so it is already set when the activity
                // ends.
                dialog.result = 2;
                dialog.activity.finish();
                return;
            }
            case 2: {
                com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) target;
                int mode = picker.d0;
                // Toggles the picker between modes 1 and 2. Any other mode is left unchanged.
                if (mode == 2) {
                    picker.S(1);
                } else if (mode == 1) {
                    picker.S(2);
                }
                return;
            }
        }
    }

    // LauncherClickListener
    public LauncherClickListener(View view, String arg1) {
        // Mode 0 is the reflective android:onClick path: view declared the attribute and arg1
        // names the method to find.
        mode = 0;
        target = view;
        handlerName = arg1;
    }

    public void onLauncherClick(View v) {
        switch (mode) {
            case 0:
                // wrapper is this listener; its fields hold the declaring view, the handler name
                // and, after the first click, the resolved method and context.
                LauncherClickListener wrapper = this;
                // The handler is looked up on the first click only; method and context cache it
                // for later clicks.
                if (method == null) {
                    // The search starts from the declaring view's context, not from v, so the same
                    // method is found whatever view is passed in.
                    Context ctx = ((View) wrapper.target).getContext();
                    // Walks down through ContextWrapper base contexts until one declares a public
                    // handlerName(View) method.
                    while (true) {
                        // Reached only when the chain ends without a match. An id of -1 leaves the
                        // id out of the message.
                        if (ctx == null) {
                            int id = ((View) wrapper.target).getId();
                            // getResourceEntryName gives the id's resource name, such as "submit"
                            // for an id declared as submit.
                            String idText = id == -1 ? "" :
                                    " with id '" + ((View) wrapper.target).getContext().getResources().getResourceEntryName(id) + "'";
                            throw new IllegalStateException("Could not find method " + wrapper.handlerName + "(View) in a parent or ancestor Context for android:onClick attribute defined on view " + ((View) wrapper.target).getClass() + idText);
                        } else {
                            try {
                                // getMethod sees public methods only, inherited ones included.
                                // Restricted contexts are skipped without a lookup.
                                java.lang.reflect.Method resolved = ctx.isRestricted() ? null : ctx.getClass().getMethod(wrapper.handlerName, View.class);
                                if (resolved != null) {
                                    wrapper.method = resolved;
                                    wrapper.context = ctx;
                                    break;
                                }
                            } catch (NoSuchMethodException ignored) {
                            }
                            // Only a ContextWrapper has a base context to step to; any other
                            // context ends the chain.
                            if (ctx instanceof ContextWrapper) {
                                ctx = ((ContextWrapper) ctx).getBaseContext();
                            } else {
                                ctx = null;
                            }
                        }
                    }
                }
                // Any exception thrown by the handler is rethrown as IllegalStateException, with
                // the original as its cause.
                try {
                    ((java.lang.reflect.Method) wrapper.method).invoke(wrapper.context, v);
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", ex);
                } catch (InvocationTargetException ex) {
                    throw new IllegalStateException("Could not execute method for android:onClick", ex);
                }
                break;
        }
    }

    // SettingsClickListener: a material dropdown's item click (action 0)
    public final void onItemClick(android.widget.AdapterView adapterView, android.view.View itemView, int itemPosition, long itemId) {
    switch(action) {
      case 0:
        {
          // item picked from the spinner's popup list
          PopupSpinner p = (PopupSpinner) target;
          // A negative position means no row was given, so the item comes from the popup's current
          // selection instead of the adapter.
          Object item = itemPosition < 0 ? p.popup.getSelectedItem() : p.getAdapter().getItem(itemPosition);
          // Runs before the spinner's own listener is called, so whatever it sets is already in
          // place for that listener.
          PopupSpinner.setSelection(p, item);
          android.widget.AdapterView.OnItemClickListener onItemClickListener = p.getOnItemClickListener();
          androidx.appcompat.widget.ListPopupWindow popupWindow = p.popup;
          if (onItemClickListener != null) {
            View v = itemView;
            long id = itemId;
            int position = itemPosition;

            // Without a row view or a valid position, view, position and id are all read from the
            // popup so the forwarded values describe the item just set.
            if (v == null || position < 0) {
              v = popupWindow.getSelectedView();
              position = popupWindow.getSelectedItemPosition();
              id = popupWindow.getSelectedItemId();
            }
            // The popup's list view is passed as the AdapterView, not the adapterView argument.
            onItemClickListener.onItemClick(popupWindow.getListView(), v, position, id);
          }
          // Dismissed on every path, whether or not the spinner has its own listener.
          popupWindow.dismiss();
          return;
        }
    }
    }

    // SearchLoaderTask
    public SearchLoaderTask(AdLoader adLoader) {
        // Type 0 is the search request; target holds the AdLoader that both doInBackground and
        // onPostExecute read.
        this.taskType = 0;
        this.target = adLoader;
    }

    public final Object doInBackground(Object[] objArr) {
        switch (this.taskType) {
            case 0: {
                Void[] voidArr = (Void[]) objArr;
                try {
                    ((AdLoader) this.target).adDataProcessor = (zzaxd) ((AdLoader) this.target).adDataProcessorFuture.get(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException e) {
                    // Each failure is only logged: adDataProcessor keeps its earlier value and the
                    // URL is still built. The wait on the future is capped at 1000 ms.
                    Logger.logWarning("", e);
                } catch (TimeoutException e) {
                    Logger.logWarning("", e);
                }
                AdLoader adLoader = (AdLoader) this.target;
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) zzbfx.zzd.zze());
                SearchRequest searchRequest = adLoader.searchRequest;
                // Uri.Builder encodes each value, so spaces and '&' in the query are escaped
                // rather than splitting it.
                builder.appendQueryParameter("query", searchRequest.query);
                builder.appendQueryParameter("pubId", searchRequest.publisherId);
                builder.appendQueryParameter("mappver", searchRequest.appVersion);
                TreeMap params = searchRequest.params;
                // TreeMap iterates keys in sorted order, so extra parameters follow query, pubId
                // and mappver alphabetically and the same params give the same string.
                for (String key : (Set<String>) params.keySet()) {
                    // Each value is cast to String, so a value of any other type throws
                    // ClassCastException.
                    builder.appendQueryParameter(key, (String) params.get(key));
                }
                Uri uri = builder.build();
                // Read after the wait above, so this is the processor the future delivered, or the
                // earlier value when the wait failed.
                zzaxd adDataProcessor = adLoader.adDataProcessor;
                if (adDataProcessor != null) {
                    try {
                        // If processing throws, the unprocessed uri built above is kept.
                        uri = adDataProcessor.zzb(uri, adLoader.context);
                    } catch (zzaxe e) {
                        Logger.logWarning("Unable to process ad data", e);
                    }
                }
                // Only the encoded query goes after "#", e.g. base +
                // "#query=cats&pubId=p&mappver=pkg-1.2".
                return ViewHelper.concat(adLoader.getBaseUrl(), "#", uri.getEncodedQuery());
            }
        }
    }

    public final void onPostExecute(Object obj) {
        switch (this.taskType) {
            case 0: {
                String url = (String) obj;
                WebView webView = ((AdLoader) this.target).webView;
                // A null URL or a missing WebView leaves the page unloaded.
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                }
                return;
            }
        }
    }
}
