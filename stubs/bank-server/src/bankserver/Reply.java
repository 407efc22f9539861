// Stands in for the bank gateway's reply writer: builds the reply XML the app's MessageParser reads,
// <msg id="..."> with <params>/<param name>, record lists as elements with attributes, <mesgs> for
// messages and <msg id="-1"><errors><error code level OATH_TOKEN> for errors. Text is XML-escaped.
package bankserver;

final class Reply {
    private final StringBuilder xml = new StringBuilder();
    private boolean paramsOpen;

    Reply(int id) {
        xml.append("<msg id=\"").append(id).append("\">");
    }

    /** Adds a scalar value; a null value is left out. */
    Reply param(String name, String value) {
        if (value != null) {
            if (!paramsOpen) {
                xml.append("<params>");
                paramsOpen = true;
            }
            xml.append("<param name=\"").append(name).append("\">").append(escape(value)).append("</param>");
        }
        return this;
    }

    /** Opens an element; attributes are name/value pairs and null values are left out. */
    Reply open(String tag, String... attributes) {
        closeParams();
        xml.append('<').append(tag);
        appendAttributes(attributes);
        xml.append('>');
        return this;
    }

    Reply close(String tag) {
        closeParams();
        xml.append("</").append(tag).append('>');
        return this;
    }

    /** Adds an empty element, a record whose data is in its attributes. */
    Reply element(String tag, String... attributes) {
        closeParams();
        xml.append('<').append(tag);
        appendAttributes(attributes);
        xml.append("/>");
        return this;
    }

    /** Adds an element with text content. */
    Reply text(String tag, String text, String... attributes) {
        open(tag, attributes);
        xml.append(escape(text));
        return close(tag);
    }

    @Override
    public String toString() {
        closeParams();
        return xml + "</msg>";
    }

    /** A reply that carries one message, the success signal of action requests. */
    static String message(int id, String text) {
        return new Reply(id).open("mesgs").text("mesg", text, "level", "1", "code", "00").close("mesgs").toString();
    }

    static String error(String code, String text) {
        return error(code, "1", text, null);
    }

    static String error(String code, String level, String text, String oathToken) {
        return new Reply(-1).open("errors")
                .text("error", text, "code", code, "level", level, "OATH_TOKEN", oathToken)
                .close("errors").toString();
    }

    private void closeParams() {
        if (paramsOpen) {
            xml.append("</params>");
            paramsOpen = false;
        }
    }

    private void appendAttributes(String... attributes) {
        for (int i = 0; i < attributes.length; i += 2) {
            if (attributes[i + 1] != null) {
                xml.append(' ').append(attributes[i]).append("=\"").append(escape(attributes[i + 1])).append('"');
            }
        }
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
