// Stands for the text recognition library's options; the stand-in has none to set.
package recognition;

public class RecognizerOptions {
}
