package app.model;

/**
 * One row of the language list: a title, a language code, whether it is the selected one, a flag
 * image and a subtitle.
 */
public class LanguageItem {
    public String title;
    public String code;
    public boolean selected;
    public Integer imageRes;
    public String subtitle;

    public LanguageItem(String title, String code, boolean selected, int imageRes, String subtitle) {
        this.title = title;
        this.code = code;
        this.selected = selected;
        this.imageRes = imageRes;
        this.subtitle = subtitle;
    }
}
