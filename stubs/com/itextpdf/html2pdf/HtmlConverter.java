// Small replacement for the HTML-to-PDF converter: writes a PDF 1.4 whose A4 pages hold the HTML's text line by line, with no styling.
package com.itextpdf.html2pdf;

import android.text.Html;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HtmlConverter {
    // Courier 12 pt (7.2 pt a character) with 16 pt between lines and 50 pt margins on an A4 page.
    private static final int LINE_CHARS = 68;
    private static final int LINES_PER_PAGE = 46;

    private HtmlConverter() {
    }

    /** Writes the PDF to pdfStream and closes it. */
    public static void convertToPdf(String html, OutputStream pdfStream) throws IOException {
        Map<Character, Character> codes = new LinkedHashMap<>();
        List<String> lines = new ArrayList<>();
        // Only the text survives: Html.fromHtml flattens the markup, so the CSS, tables and layout
        // that iText's converter renders are lost, and every line comes out in Courier 12 pt.
        String text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
        for (String line : text.split("\n")) {
            line = line.replaceAll("\\s+$", "");
            while (line.length() > LINE_CHARS) {
                int cut = line.lastIndexOf(' ', LINE_CHARS);
                cut = cut > 0 ? cut : LINE_CHARS;
                lines.add(encode(line.substring(0, cut), codes));
                line = line.substring(cut).trim();
            }
            lines.add(encode(line, codes));
        }
        int pages = Math.max(1, (lines.size() + LINES_PER_PAGE - 1) / LINES_PER_PAGE);

        StringBuilder pdf = new StringBuilder("%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n");
        List<Integer> offsets = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int page = 0; page < pages; page++) {
            kids.append(4 + 2 * page).append(" 0 R ");
        }
        addObject(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
        addObject(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        StringBuilder font = new StringBuilder("<< /Type /Font /Subtype /Type1 /BaseFont /Courier /FirstChar 32 /LastChar 255 /Widths [");
        for (int code = 32; code <= 255; code++) {
            font.append(code == 32 ? "600" : " 600");
        }
        font.append("] /Encoding << /Type /Encoding /BaseEncoding /WinAnsiEncoding");
        if (!codes.isEmpty()) {
            font.append(" /Differences [128");
            for (char c : codes.keySet()) {
                font.append(String.format(Locale.ROOT, " /uni%04X", (int) c));
            }
            font.append(']');
        }
        addObject(pdf, offsets, font.append(" >> >>").toString());
        for (int page = 0; page < pages; page++) {
            addObject(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * page) + " 0 R >>");
            StringBuilder content = new StringBuilder("BT /F1 12 Tf 16 TL 50 780 Td\n");
            for (String line : lines.subList(page * LINES_PER_PAGE, Math.min(lines.size(), (page + 1) * LINES_PER_PAGE))) {
                content.append('(').append(line).append(") Tj T*\n");
            }
            content.append("ET");
            addObject(pdf, offsets, "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(offsets.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        try {
            pdfStream.write(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        } finally {
            pdfStream.close();
        }
    }

    private static void addObject(StringBuilder pdf, List<Integer> offsets, String body) {
        offsets.add(pdf.length());
        pdf.append(offsets.size()).append(" 0 obj\n").append(body).append("\nendobj\n");
    }

    /**
     * Printable ASCII stays as it is; every other character gets one of the codes 128-255, named
     * in the font's encoding, while codes last, and '?' after that.
     */
    private static String encode(String line, Map<Character, Character> codes) {
        StringBuilder out = new StringBuilder();
        for (char c : line.toCharArray()) {
            if (c == '\t' || c == '\u00a0') {
                c = ' ';
            }
            if (c >= 32 && c < 127) {
                if (c == '(' || c == ')' || c == '\\') {
                    out.append('\\');
                }
                out.append(c);
            } else if (c == '\ufffc' || Character.isISOControl(c)) {
                continue;
            } else if (Character.isSurrogate(c) || (!codes.containsKey(c) && codes.size() == 128)) {
                out.append('?');
            } else {
                if (!codes.containsKey(c)) {
                    codes.put(c, (char) (128 + codes.size()));
                }
                out.append(codes.get(c));
            }
        }
        return out.toString();
    }
}
