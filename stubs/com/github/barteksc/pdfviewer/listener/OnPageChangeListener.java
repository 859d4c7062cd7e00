// Stand-in for AndroidPdfViewer's listener (the renderer needs native pdfium, which can't load here).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
