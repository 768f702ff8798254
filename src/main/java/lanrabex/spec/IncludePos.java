package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Position of an Include tuple. Its components are name at index 0, filename at 1 and line at 2,
 * and its parent is an IncludeListPos.
 */
public interface IncludePos
    
    extends Lanrabex.TuplePos<Include> {

    
    /*floating terms*/

    /**
     * the term under this position
     */
    Include term();
    
    /**
     * positioned component name
     * returns a position to a term of sort String
     */
     StringPos name();
    
    /**
     * positioned component name
     * sets a term of sort String
     */
     IncludePos replaceName(String value);
    
    /**
     * positioned component filename
     * returns a position to a term of sort String
     */
     StringPos filename();
    
    /**
     * positioned component filename
     * sets a term of sort String
     */
     IncludePos replaceFilename(String value);
    
    /**
     * positioned component line
     * returns a position to a term of sort Integer
     */
     IntegerPos line();
    
    /**
     * positioned component line
     * sets a term of sort Integer
     */
     IncludePos replaceLine(Integer value);

    /**
     * generic access to i-th component of a term
     * returns a position to a term of sort {String, Integer}
     */
     Lanrabex.LeafPos<?> get(int i); 

    /**
     * get number of components of a term
     */
     int size();
    
     /**
      * replace
      * @param term
      * @return
      */
     IncludePos replace(Include term);

    /* attached terms*/
    
    /**
     * reference to the parent node of this position
     */
    IncludeListPos parent();
   
    
    /**
     * lsib
     * some operations depend on term size
     */
    IncludePos lsib();
    
    /**
     * rsib
     * some operations depend on term size
     */
    IncludePos rsib();

    
    /* tree */
    
    /**
     * navigation in prefix order (pre-order) 
     */
    Lanrabex.SortPos preOrder();
    Lanrabex.SortPos preOrderSkip();
    
    /**
     * navigation in postfix order (post-order) 
     */
    Lanrabex.SortPos postOrder();
    Lanrabex.SortPos postOrderStart();
    
    /**
     * navigation by path
     */
    Lanrabex.SortPos follow(List<Integer> delta);

    
    /* representation stuff */
    
    static class Impl extends LanrabexTuplePosImpl<SpecificationPos, Include> implements IncludePos {
        
        /**
         * Component positions are built on first access and then cached. Their indices 0, 1 and 2
         * must match the cases in get.
         */
        private StringPos _name = null;
        private StringPos _filename = null;
        private IntegerPos _line = null;
        
        /* floating terms*/
        
        public StringPos name() {
            if (_name == null) _name = Lanrabex.StringPos(this,_term.name(),0);
            return _name;
        }
        
        public IncludePos replaceName(String value) {
                // Builds a new Include with the changed name and routes it through replace. The
                // filename and line setters work the same way.
                return replace(_term.replaceName(value));
        }
        public StringPos filename() {
            if (_filename == null) _filename = Lanrabex.StringPos(this,_term.filename(),1);
            return _filename;
        }
        
        public IncludePos replaceFilename(String value) {
                return replace(_term.replaceFilename(value));
        }
        public IntegerPos line() {
            if (_line == null) _line = Lanrabex.IntegerPos(this,_term.line(),2);
            return _line;
        }
        
        public IncludePos replaceLine(Integer value) {
                return replace(_term.replaceLine(value));
        }
        
        //constructor
        
        Impl(LanrabexNodePos<SpecificationPos,?> parent,Include term,int index) {
                super(parent,term,index);
                
                }
        

        @Override
        public Lanrabex.LeafPos<?> get(int i) {
            int index = i;
            // A negative index counts from the end: -1 becomes 2 (line) and -3 becomes 0 (name).
            // -4 becomes -1, which is still negative and falls to the error branch.
            if (index < 0) index = 3 + index;
            switch (index) {
            case 0: return name();
            case 1: return filename();
            case 2: return line();
            default:
                // The message reports the caller's original i, not the shifted index.
                if (index < 0) throw new IllegalArgumentException
                ("get on sort IncludePos invoked with negative parameter " + i);
                else throw new IllegalArgumentException
                ("get on sort IncludePos invoked with too large parameter " + i
                        + ", sort has only 3 components");
            }
        }

        public int size() {
            return 3;
        }

        @Override
        public IncludePos replace(Include term) {
                return (IncludePos)super.replace(term);
        }

        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort term) {
                // As in the list position, only a Specification term may become the new root.
                if (term instanceof Specification) return Lanrabex.SpecificationPos((Specification)term);
                else throw new IllegalArgumentException
                ("given term to replace root position has not the correct sort Specification");
        }
 
        public IncludeListPos parent() {
                return (IncludeListPos)super.parent();
        }

        public IncludePos lsib() {
                return (IncludePos)super.lsib();
        }

        public IncludePos rsib() {
                return (IncludePos)super.rsib();
        }

        public Lanrabex.SortPos preOrder() {
                return (Lanrabex.SortPos)super.preOrder();
        }
 
        public Lanrabex.SortPos preOrderSkip() {
                return (Lanrabex.SortPos)super.preOrderSkip();
        }

        public Lanrabex.SortPos postOrder() {
                return (Lanrabex.SortPos)super.postOrder();
        }
 
        public Lanrabex.SortPos postOrderStart() {
                return (Lanrabex.SortPos)super.postOrderStart();
        }
 
        /**
         * navigation by path
         */
        public Lanrabex.SortPos follow(List<Integer> delta) {
          return (Lanrabex.SortPos)super.follow(delta);
        }
        
        public final String specName() {
                return "Lanrabex";
        }
        public final String sortName() {
                return "IncludePos";
          }
        
        /**
         * OUTPUT
         */
        public Appendable toJavaCode(Appendable out) throws IOException {
                    // Same format as for list positions: root term code, then one .get(i) per path
                    // step.
                    out.append("Lanrabex.SpecificationPos");  
                    out.append("( ");
                      root().term().toJavaCode(out);
                    out.append(" )");
                    
                    
                    for (Integer i: this.path()) 
                      out.append(".get(" + i + ")");
                    return out;
        }
            

        public Appendable toString(Appendable out) throws IOException {
                term().toString(out);
                out.append("@Specification");
                for (Integer i: this.path()) out.append("." + i);
                return out;
            }
    } 

    /**
     * Visitor over IncludePos and its leaf component positions, StringPos and IntegerPos.
     */
    static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
        };

        static interface VisitorType<E extends Throwable> {

          public void visit(final IncludePos n) throws E;

          public void visit(final StringPos n) throws E;

          public void visit(final IntegerPos n) throws E;

        };
      }
