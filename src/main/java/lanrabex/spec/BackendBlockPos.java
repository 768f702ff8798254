package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Position of a BackendBlock tuple. Its components are line at index 0, backendName at 1 and
 * content at 2, and its parent is a BackendBlockListPos.
 */
public interface BackendBlockPos
    
    extends Lanrabex.TuplePos<BackendBlock> {

    
    /*floating terms*/

    /**
     * the term under this position
     */
    BackendBlock term();
    
    /**
     * positioned component line
     * returns a position to a term of sort Integer
     */
     IntegerPos line();
    
    /**
     * positioned component line
     * sets a term of sort Integer
     */
     BackendBlockPos replaceLine(Integer value);
    
    /**
     * positioned component backendName
     * returns a position to a term of sort String
     */
     StringPos backendName();
    
    /**
     * positioned component backendName
     * sets a term of sort String
     */
     BackendBlockPos replaceBackendName(String value);
    
    /**
     * positioned component content
     * returns a position to a term of sort String
     */
     StringPos content();
    
    /**
     * positioned component content
     * sets a term of sort String
     */
     BackendBlockPos replaceContent(String value);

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
     BackendBlockPos replace(BackendBlock term);

    /* attached terms*/
    
    /**
     * reference to the parent node of this position
     */
    BackendBlockListPos parent();
   
    
    /**
     * lsib
     * some operations depend on term size
     */
    BackendBlockPos lsib();
    
    /**
     * rsib
     * some operations depend on term size
     */
    BackendBlockPos rsib();

    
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
    
    static class Impl extends LanrabexTuplePosImpl<SpecificationPos, BackendBlock> implements BackendBlockPos {
        
        /**
         * Component positions are built on first access and then cached. Their indices 0, 1 and 2
         * must match the cases in get.
         */
        private IntegerPos _line = null;
        private StringPos _backendName = null;
        private StringPos _content = null;
        
        /* floating terms*/
        
        public IntegerPos line() {
            if (_line == null) _line = Lanrabex.IntegerPos(this,_term.line(),0);
            return _line;
        }
        
        public BackendBlockPos replaceLine(Integer value) {
                // Builds a new BackendBlock with the changed line and routes it through replace.
                // The backendName and content setters work the same way.
                return replace(_term.replaceLine(value));
        }
        public StringPos backendName() {
            if (_backendName == null) _backendName = Lanrabex.StringPos(this,_term.backendName(),1);
            return _backendName;
        }
        
        public BackendBlockPos replaceBackendName(String value) {
                return replace(_term.replaceBackendName(value));
        }
        public StringPos content() {
            if (_content == null) _content = Lanrabex.StringPos(this,_term.content(),2);
            return _content;
        }
        
        public BackendBlockPos replaceContent(String value) {
                return replace(_term.replaceContent(value));
        }
        
        //constructor
        
        Impl(LanrabexNodePos<SpecificationPos,?> parent,BackendBlock term,int index) {
                super(parent,term,index);
                
                }
        

        @Override
        public Lanrabex.LeafPos<?> get(int i) {
            int index = i;
            // A negative index counts from the end: -1 becomes 2 (content) and -3 becomes 0
            // (line). -4 becomes -1, which is still negative and falls to the error branch.
            if (index < 0) index = 3 + index;
            switch (index) {
            case 0: return line();
            case 1: return backendName();
            case 2: return content();
            default:
                // The message reports the caller's original i, not the shifted index.
                if (index < 0) throw new IllegalArgumentException
                ("get on sort BackendBlockPos invoked with negative parameter " + i);
                else throw new IllegalArgumentException
                ("get on sort BackendBlockPos invoked with too large parameter " + i
                        + ", sort has only 3 components");
            }
        }

        public int size() {
            return 3;
        }

        @Override
        public BackendBlockPos replace(BackendBlock term) {
                return (BackendBlockPos)super.replace(term);
        }

        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort term) {
                // As in the list position, only a Specification term may become the new root.
                if (term instanceof Specification) return Lanrabex.SpecificationPos((Specification)term);
                else throw new IllegalArgumentException
                ("given term to replace root position has not the correct sort Specification");
        }
 
        public BackendBlockListPos parent() {
                return (BackendBlockListPos)super.parent();
        }

        public BackendBlockPos lsib() {
                return (BackendBlockPos)super.lsib();
        }

        public BackendBlockPos rsib() {
                return (BackendBlockPos)super.rsib();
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
                return "BackendBlockPos";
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
     * Visitor over BackendBlockPos and its leaf component positions, IntegerPos and StringPos.
     */
    static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
        };

        static interface VisitorType<E extends Throwable> {

          public void visit(final BackendBlockPos n) throws E;

          public void visit(final IntegerPos n) throws E;

          public void visit(final StringPos n) throws E;

        };
      }
