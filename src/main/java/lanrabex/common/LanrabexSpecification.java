/*
 * Provides the base of the specification classes, with one static term cache they all share, and a
 * reader for the text form of elements. parseInternal makes a Parser, which keeps one character of
 * lookahead in peek and counts lines as newlines are consumed. value reads one argument, recursing
 * into nested arguments and passing each name with its arguments to the ElementCreator, so inner
 * elements are built before outer ones. After the value, only whitespace may remain.
 */
package lanrabex.common;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Base class of the specification classes, which hold the factories of their sorts. All
 * specification classes share one term cache.
 */
public abstract class LanrabexSpecification {

    /** The cache through which every term is interned. */
    protected static final LanrabexTermCache _termcache = new LanrabexTermCache();

    /**
     * Builds the element of a sort from its already built arguments. line is the input line of
     * the sort name, for error messages.
     */
    public interface ElementCreator {
        /**
         * args holds Strings, Integers, Booleans or elements already built by earlier calls.
         */
        LanrabexElement create(String sort, Object[] args, int line);
    }

    /**
     * Reads one element in the form written by toString: Name( arg, ... ), where an argument is
     * an element, a string between double quotes, an integer, true or false. Each element is built
     * bottom-up through creator.
     */
    protected static LanrabexElement parseInternal(Reader reader, ElementCreator creator) throws IOException {
        Parser parser = new Parser(reader, creator);
        parser.skipSpace();
        // The line is taken after leading whitespace, so the element-expected error names the line
        // where the value began rather than where it ended.
        int line = parser.line;
        Object result = parser.value();
        parser.skipSpace();
        // peek is -1 only at end of input, so any other non-space text after the value is
        // rejected.
        if (parser.peek != -1)
            throw new IllegalArgumentException("unexpected input after element, in line " + parser.line);
        // value also accepts a bare string, integer or boolean, which is rejected here.
        if (!(result instanceof LanrabexElement))
            throw new IllegalArgumentException("element expected, in line " + line);
        return (LanrabexElement) result;
    }

    private static final class Parser {

        private final Reader reader;

        private final ElementCreator creator;

        /**
         * Read once in the constructor so the first character is available before any call; -1
         * marks end of input.
         */
        private int peek;

        private int line = 1;

        Parser(Reader reader, ElementCreator creator) throws IOException {
            this.reader = reader;
            this.creator = creator;
            this.peek = reader.read();
        }

        /**
         * Returns the current peek and reads one ahead; line grows when a newline is consumed, so
         * line is always the line of the character now in peek.
         */
        private int next() throws IOException {
            int c = peek;
            if (c == '\n')
                line++;
            peek = reader.read();
            return c;
        }

        void skipSpace() throws IOException {
            while (peek != -1 && Character.isWhitespace(peek))
                next();
        }

        private void expect(char c) throws IOException {
            skipSpace();
            if (peek != c)
                throw new IllegalArgumentException("'" + c + "' expected, in line " + line);
            next();
        }

        Object value() throws IOException {
            skipSpace();
            if (peek == '"') {
                next();
                StringBuilder s = new StringBuilder();
                // Characters are taken literally up to the next double quote; a backslash has no
                // special meaning here.
                while (peek != '"') {
                    if (peek == -1)
                        throw new IllegalArgumentException("unterminated string, in line " + line);
                    s.append((char) next());
                }
                next();
                return s.toString();
            }
            // A leading minus sign starts a number: "-12" gives -12, while "-" alone or a value
            // beyond the int range makes valueOf throw, reported as an invalid integer.
            if (peek == '-' || (peek >= '0' && peek <= '9')) {
                int start = line;
                StringBuilder s = new StringBuilder();
                s.append((char) next());
                while (peek >= '0' && peek <= '9')
                    s.append((char) next());
                try {
                    return Integer.valueOf(s.toString());
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("invalid integer " + s + ", in line " + start);
                }
            }
            if (peek != -1 && Character.isJavaIdentifierStart(peek)) {
                int start = line;
                StringBuilder name = new StringBuilder();
                while (peek != -1 && Character.isJavaIdentifierPart(peek))
                    name.append((char) next());
                skipSpace();
                // Without a parenthesis only true and false are accepted, so true( ) would still
                // be read as an element named true.
                if (peek != '(') {
                    if (name.toString().equals("true"))
                        return Boolean.TRUE;
                    if (name.toString().equals("false"))
                        return Boolean.FALSE;
                    throw new IllegalArgumentException("'(' expected after " + name + ", in line " + line);
                }
                next();
                List<Object> args = new ArrayList<Object>();
                skipSpace();
                // Name( ) gives an empty argument array.
                if (peek == ')')
                    next();
                else {
                    args.add(value());
                    skipSpace();
                    while (peek == ',') {
                        next();
                        args.add(value());
                        skipSpace();
                    }
                    expect(')');
                }
                // start is the line of the name, not of the closing parenthesis.
                return creator.create(name.toString(), args.toArray(), start);
            }
            throw new IllegalArgumentException("element, string, integer or boolean expected, in line " + line);
        }
    }
}
