// Stand-in for the QR code scanner library's data-binding mapper (com.blikoon.qrcodescanner, not on
// Maven Central): the app's and the member module's mappers name it as a dependency; the library's
// own layouts are not in this source, so it binds none.
package com.blikoon.qrcodescanner;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
