// Stand-in for AndroidPdfViewer's PDFView: the real viewer draws through native pdfium, which can't
// load here. This one reads the page count and outline of the asset with Apache PDFBox, keeps the
// current page, clamps a jump to the document, calls the page-change and load listeners, and shows
// a plain placeholder with the page number instead of the page. As in the real viewer, the document
// opens after the screen's first layout (there a background decode outlasts it), and a jump before
// that is ignored.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.shockwave.pdfium.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends TextView {
    private int pageCount;
    private int currentPage;
    private PdfDocument.Meta meta;
    private final List<PdfDocument.Bookmark> tableOfContents = new ArrayList<>();
    private OnPageChangeListener onPageChangeListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public void jumpTo(int page) {
        if (pageCount == 0) {
            return;
        }
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        setText("Page " + (currentPage + 1) + " / " + pageCount);
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public PdfDocument.Meta getDocumentMeta() {
        return meta;
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return tableOfContents;
    }

    private void open(String assetName) {
        try (InputStream in = getContext().getAssets().open(assetName); PDDocument document = PDDocument.load(in)) {
            pageCount = document.getNumberOfPages();
            meta = new PdfDocument.Meta(document.getDocumentInformation().getTitle());
            tableOfContents.clear();
            PDDocumentOutline outline = document.getDocumentCatalog().getDocumentOutline();
            if (outline != null) {
                addBookmarks(document, outline.children(), tableOfContents);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot open " + assetName, e);
        }
    }

    private void addBookmarks(PDDocument document, Iterable<PDOutlineItem> items, List<PdfDocument.Bookmark> into) throws IOException {
        for (PDOutlineItem item : items) {
            PDPage page = item.findDestinationPage(document);
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark(item.getTitle(), page == null ? -1 : document.getPages().indexOf(page));
            addBookmarks(document, item.children(), bookmark.getChildren());
            into.add(bookmark);
        }
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage;
        private OnPageChangeListener pageChangeListener;
        private OnLoadCompleteListener loadCompleteListener;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /**
         * These four setters ignore their flag, unlike AndroidPdfViewer's Configurator, where
         * enableSwipe, enableAntialiasing, swipeHorizontal and enableAnnotationRendering change
         * how the document is shown.
         */
        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            pageChangeListener = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            loadCompleteListener = listener;
            return this;
        }

        public void load() {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    post(Configurator.this::loaded);
                }
            });
            requestLayout();
        }

        private void loaded() {
            open(assetName);
            onPageChangeListener = pageChangeListener;
            jumpTo(defaultPage);
            if (loadCompleteListener != null) {
                loadCompleteListener.loadComplete(pageCount);
            }
        }
    }
}
