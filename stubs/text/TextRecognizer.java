// Stands for the text recognition library's recognizer. It writes the image to a PNG file, runs
// Debian's tesseract-ocr on it as one block of text (a plate) and builds the blocks, lines and
// words from tesseract's TSV output.
package text;

import android.graphics.Bitmap;
import android.util.SparseArray;

import frames.InputImage;
import recognition.RecognizerClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class TextRecognizer {
    public RecognizerClient detector;

    /** The second argument is unused (callers pass null). */
    public TextRecognizer(RecognizerClient client, Object unused) {
        this.detector = client;
    }

    public SparseArray<TextBlock> process(InputImage image) {
        SparseArray<TextBlock> blocks = new SparseArray<>();
        File png = null;
        try {
            png = File.createTempFile("frame", ".png", detector.context.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(png)) {
                image.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder("tesseract", png.getPath(), "stdout", "--psm", "6", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            // Columns: level page block paragraph line word left top width height confidence text.
            // Level 5 rows are words; a new block, paragraph or line number starts a new one.
            String lineKey = null;
            Text line = null;
            for (String row; (row = reader.readLine()) != null; ) {
                String[] columns = row.split("\t");
                if (columns.length < 12 || !columns[0].equals("5") || columns[11].trim().isEmpty()) {
                    continue;
                }
                int blockNumber = Integer.parseInt(columns[2]);
                TextBlock block = blocks.get(blockNumber);
                if (block == null) {
                    block = new TextBlock();
                    blocks.put(blockNumber, block);
                }
                String key = columns[2] + "." + columns[3] + "." + columns[4];
                if (!key.equals(lineKey)) {
                    lineKey = key;
                    line = new Text();
                    block.elements.add(line);
                }
                Text word = new Text();
                word.value = columns[11].trim();
                line.elements.add(word);
                line.value = line.value.isEmpty() ? word.value : line.value + " " + word.value;
            }
            process.waitFor();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        } finally {
            if (png != null) {
                png.delete();
            }
        }
        return blocks;
    }
}
