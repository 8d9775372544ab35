package com.dralavio.highlightify;

/**
 * List of View elements which will be highlighted.
 *
 */
public enum Target {
    /**
     * Highlight only View background.
     */
    Background,
    /**
     * Highlight only TextView text.
     */
    Text,
    /**
     * Highlight only TextView compound drawables.
     */
    Compound,
/**
* Highlight only ImageView image.
*/
    Image,
/**
* Highlight only ImageView background.
*/
    ImageBackground
}
