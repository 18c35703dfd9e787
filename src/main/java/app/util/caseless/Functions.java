/*
 * Keeps a static registry of one-argument value transforms keyed by upper-case name, filled by the
 * static block, and resolves lists of names against it. FUNCTIONS is a LinkedHashMap handed with
 * FunctionLookup.INSTANCE to c.h.a.a.G, and getFunctions maps each requested name through it,
 * keeping the input order.
 */
package app.util.caseless;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class Functions {

  public static final Functions INSTANCE = new Functions();

  /**
   * Passes any non-null value through unchanged and turns null into Boolean.TRUE.
   */
  public static final ValueFunction NULL_TO_TRUE = new ValueFunction() {
    @Override
    public Object apply(Object value) {
      return value == null ? Boolean.TRUE : value;
    }
  };

  // Unknown function names fall back to NULL_TO_TRUE
  public static final Map<String, ValueFunction> FUNCTIONS = c.h.a.a.G(new LinkedHashMap<>(), FunctionLookup.INSTANCE);

  static {
    // Returns an Integer count: String length, List size, or the length of toString() for other
    // values (42 gives 2); null gives 0.
    FUNCTIONS.put("LENGTH", new ValueFunction() {
      @Override
      public Object apply(Object value) {
        int size;
        if (value instanceof String) {
          size = ((String) value).length();
        } else if (value instanceof List) {
          size = ((List) value).size();
        } else if (value != null) {
          String text = value.toString();
          size = text != null ? text.length() : 0;
        } else {
          size = 0;
        }
        return size;
      }
    });
    // Only String input is processed; each part from the "\\s+" pattern loses at most one leading
    // and one trailing comma or period, so ",end." becomes "end" and "..x" becomes ".x".
    FUNCTIONS.put("WORDS", new ValueFunction() {
      @Override
      public Object apply(Object value) {
        List words;
        if (value instanceof String) {
          CharSequence sequence = (CharSequence) value;
          Iterable parts = new e0.s.c_2("\\s+").a(sequence, 0);
          Collection trimmed = new ArrayList<>(c.h.a.a.e(parts, 10));
          for (String part : (Iterable<String>) parts) {
            Pattern pattern = Pattern.compile("^[,\\.]|[,\\.]$");
            trimmed.add(pattern.matcher(part).replaceAll(""));
          }
          words = e0.k.c_2.w(trimmed);
        } else {
          words = e0.k.f.k;
        }
        return words;
      }
    });
    // True unless the value is null, an empty String, an empty List, or an object whose toString()
    // text is null or empty.
    FUNCTIONS.put("NOT_EMPTY", new ValueFunction() {
      @Override
      public Object apply(Object value) {
        boolean notEmpty = true;
        if (value instanceof String) {
          if (((String) value).length() == 0) {
            notEmpty = false;
          }
        } else if (value instanceof List) {
          if (((List) value).size() == 0) {
            notEmpty = false;
          }
        } else if (value != null) {
          CharSequence text = value.toString();
          if (text == null || text.length() <= 0) {
            notEmpty = false;
          }
        } else {
          notEmpty = false;
        }
        return notEmpty;
      }
    });
    // True for null, an empty String or an empty List; any other value is judged by e0.s.h.j on
    // its toString() text, or true if that text is null, not by the length test that NOT_EMPTY
    // uses.
    FUNCTIONS.put("EMPTY", new ValueFunction() {
      @Override
      public Object apply(Object value) {
        boolean empty = false;
        if (value instanceof String) {
          if (((String) value).length() == 0) {
            empty = true;
          }
        } else if (value instanceof List) {
          if (((List) value).size() == 0) {
            empty = true;
          }
        } else if (value != null) {
          String text = value.toString();
          if (text != null) {
            empty = e0.s.h.j(text);
          } else {
            empty = true;
          }
        } else {
          empty = true;
        }
        return empty;
      }
    });
    // Only String input goes through g0.a.a.b.r and the Q("body", document).O() chain; any other
    // value, null included, gives an empty string.
    FUNCTIONS.put("STRIP_TAGS", new ValueFunction() {
      @Override
      public Object apply(Object value) {
        String text;
        if (value instanceof String) {
          k0.c.e.f document = g0.a.a.b.r((String) value);
          text = document.Q("body", document).O();
        } else {
          text = "";
        }
        return text;
      }
    });
  }

  /**
   * A null list returns e0.k.f.k; otherwise there is one entry per name, in input order, taken
   * from FUNCTIONS by e0.k.c_2.g, so repeated names give repeated entries.
   */
  public final List<ValueFunction> getFunctions(List<String> functions) {
    if (functions == null) {
      return e0.k.f.k;
    }
    ArrayList<ValueFunction> result = new ArrayList<>(c.h.a.a.e(functions, 10));
    for (String functionName : functions) {
      result.add(e0.k.c_2.g(FUNCTIONS, functionName));
    }
    return result;
  }
}
