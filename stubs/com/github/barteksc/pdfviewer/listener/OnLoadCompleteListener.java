// Stand-in for AndroidPdfViewer's listener (the renderer needs native pdfium, which can't load here).
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
