/*
 * Immutable holder for one text string, set once in the constructor.
 */
package app.model;

public  class  TextContent {
    private final String content;

    public TextContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }


}
