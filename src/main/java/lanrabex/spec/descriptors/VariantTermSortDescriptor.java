/*
 * Models one variant term-sort descriptor as a four-slot tuple of name, filename, line and a flag
 * called imported, all of which must be non-null. Values are read through the named accessors or
 * through the positional get, which maps slots 0 to 3 in that order. Every replaceX method
 * forwards to replace with its slot number, so all updates share one validation path. replace
 * never changes the receiver: it builds a fresh Impl and returns whatever Descriptors.unique gives
 * back for it.
 */
package lanrabex.spec.descriptors;

import java.io.IOException;

import lanrabex.common.LanrabexTermCache;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

public interface VariantTermSortDescriptor
    extends TermSortDescriptor, LanrabexTuple
  {
    String name();
    VariantTermSortDescriptor replaceName(String name);
    String filename();
    VariantTermSortDescriptor replaceFilename(String filename);
    Integer line();
    VariantTermSortDescriptor replaceLine(Integer line);
    Boolean imported();
    VariantTermSortDescriptor replaceImported(Boolean imported);
    
    public Object get(int parameter);
    public int size();
    public VariantTermSortDescriptor replace(int index, Object newValue);
  
    public <CT,E extends Throwable> CT Switch(TermSortDescriptor.Switch<CT,E> match) throws E;
    public <CT,E extends Throwable> CT Switch(SortDescriptor.Switch<CT,E> match) throws E;
    /**
     * Has one visit overload per component type (String, Integer, Boolean) plus one for the
     * descriptor itself, so a visitor can handle a descriptor and each of its fields.
     */
    public static interface VisitorType <E extends Throwable> {
        void visit(String parameter) throws E;
        void visit(Integer parameter) throws E;
        void visit(Boolean parameter) throws E;
        void visit(VariantTermSortDescriptor term) throws E;
      }
    
    public abstract static class Visitor<E extends Throwable>
      implements VariantTermSortDescriptor.VisitorType<E> {}
  
    /**
     * The four fields are assigned only in the constructor, so an instance keeps its values once
     * built and every update comes back as a new object.
     */
    class Impl extends LanrabexTupleImpl implements VariantTermSortDescriptor {
        private String _name = null;
        private String _filename = null;
        private Integer _line = null;
        private Boolean _imported = null;
        
        public String name() {
            return _name;
          }
    
        public VariantTermSortDescriptor replaceName(String parameter) {
            return replace(0, parameter);
          }
    
        public String filename() {
            return _filename;
          }
    
        public VariantTermSortDescriptor replaceFilename(String parameter) {
            return replace(1, parameter);
          }
    
        public Integer line() {
            return _line;
          }
    
        public VariantTermSortDescriptor replaceLine(Integer parameter) {
            return replace(2, parameter);
          }
    
        public Boolean imported() {
            return _imported;
          }
    
        public VariantTermSortDescriptor replaceImported(Boolean parameter) {
            return replace(3, parameter);
          }
    
        /**
         * The constructor is package-private. Null arguments are checked in the order name,
         * filename, line, imported, so when several are null only the first in that order is
         * reported.
         */
        Impl(String name, String filename, Integer line, Boolean imported) {
            
            if (name == null) throw
              new IllegalArgumentException("constructor of sort VariantTermSortDescriptor invoked with null parameter name");
            if (filename == null) throw
              new IllegalArgumentException("constructor of sort VariantTermSortDescriptor invoked with null parameter filename");
            if (line == null) throw
              new IllegalArgumentException("constructor of sort VariantTermSortDescriptor invoked with null parameter line");
            if (imported == null) throw
              new IllegalArgumentException("constructor of sort VariantTermSortDescriptor invoked with null parameter imported");
            
            _name = name;
            _filename = filename;
            _line = line;
            _imported = imported;
          }
      
        public Object get(int parameter) {
            // negative indices count from the end
            int index = parameter;
            // Adding the size 4 turns -1 into 3 (imported) and -4 into 0 (name), while -5 becomes
            // -1, which still falls to the default branch and gets the negative-parameter message.
            if(index < 0) index += 4;
            switch(index) {
              case 0:
                return _name;
              case 1:
                return _filename;
              case 2:
                return _line;
              case 3:
                return _imported;
              default:
                  // Only indices still negative after the shift reach this test; an index of 4 or
                  // more skips it and gets the too-large message.
                  if(index < 0) throw
            new IllegalArgumentException("get on sort VariantTermSortDescriptor invoked with negative parameter " + parameter);
          throw
            new IllegalArgumentException("get on sort VariantTermSortDescriptor invoked with too large parameter " + parameter + ", sort has only 4 components");
            }
          }
      
        public int size() {
            return 4;
          }
      
        /**
         * Unlike get, replace accepts no negative index, so -1 here throws rather than meaning the
         * last slot.
         */
        public VariantTermSortDescriptor replace(int index, Object newValue){
            if (index < 0) throw
              new IllegalArgumentException("replace on sort VariantTermSortDescriptor invoked with negative parameter " + index);
              if (index >= 4) throw
            new IllegalArgumentException("replace on sort VariantTermSortDescriptor invoked with too large parameter " + index + ", sort has only 4 components");
              // A null newValue fails every instanceof test, so replacing any slot with null is
              // rejected as an incorrect sort, which keeps the constructor's non-null rule.
              if (index == 0 && !(newValue instanceof String)) throw
            new IllegalArgumentException("replace on sort VariantTermSortDescriptor invoked with term of incorrect sort, String expected");
              if (index == 1 && !(newValue instanceof String)) throw
            new IllegalArgumentException("replace on sort VariantTermSortDescriptor invoked with term of incorrect sort, String expected");
              if (index == 2 && !(newValue instanceof Integer)) throw
            new IllegalArgumentException("replace on sort VariantTermSortDescriptor invoked with term of incorrect sort, Integer expected");
              if (index == 3 && !(newValue instanceof Boolean)) throw
            new IllegalArgumentException("replace on sort VariantTermSortDescriptor invoked with term of incorrect sort, Boolean expected");
              // Copies the three untouched fields and puts the cast newValue in the chosen slot;
              // for example, replace(2, 40) on ("Foo", "a.spec", 12, false) builds ("Foo",
              // "a.spec", 40, false) and leaves the receiver as it was.
              return
                (VariantTermSortDescriptor)Descriptors.unique(new Impl(
                  index == 0 ? (String)newValue : _name,
                  index == 1 ? (String)newValue : _filename,
                  index == 2 ? (Integer)newValue : _line,
                  index == 3 ? (Boolean)newValue : _imported));
            }
          
        /**
         * Double dispatch: the match object decides what to compute and this call picks the
         * variant case, so callers need no instanceof chain.
         */
        public <CT,E extends Throwable> CT Switch(TermSortDescriptor.Switch<CT,E> match)
          throws E {
            return match.CaseVariantTermSortDescriptor(this); 
          }
          
        public <CT,E extends Throwable> CT Switch(SortDescriptor.Switch<CT,E> match)
          throws E {
            return match.CaseVariantTermSortDescriptor(this); 
          }
          
        
        /**
         * Produces a constructor-call expression in which only the filename goes through
         * LanrabexTermCache.escape; the name is quoted as it stands, and line and imported are
         * written with toString.
         */
        public Appendable toJavaCode(Appendable out) throws IOException {
            out.append("Descriptors.VariantTermSortDescriptor")
              .append("( ")
              .append("\"").append(_name.toString()).append("\"")
              .append(", ").append("\"").append(LanrabexTermCache.escape(_filename)).append("\"")
              .append(", ").append(_line.toString())
              .append(", ").append(_imported.toString())
              .append(" )");
            return out;
          }
        
        /**
         * Produces a readable form with no escaping; ("Foo", "a.spec", 12, false) prints as
         * VariantTermSortDescriptor( "Foo", "a.spec", 12, false ).
         */
        public Appendable toString(Appendable out) throws IOException {
            out.append("VariantTermSortDescriptor")
              .append("( ")
              .append("\"").append(_name.toString()).append("\"")
              .append(", ").append("\"").append(_filename.toString()).append("\"")
              .append(", ").append(_line.toString())
              .append(", ").append(_imported.toString())
              .append(" )");
            return out;
          }
        
        public final String sortName() {
            return "VariantTermSortDescriptor";
          }
        
        public final String specName() {
            return "Descriptors";
          }
      }
  }
