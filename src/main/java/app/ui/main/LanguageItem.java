/*
 * Mutable row data: a language code, a display name and a selection flag.
 */
package app.ui.main;

/**
 * One entry of the language dialog.
 */
public class LanguageItem {
    public String code;
    public String name;
    public boolean selected;
}
