package lanrabex.spec;

import java.io.IOException;
import java.util.List;

import lanrabex.common.LanrabexNodePos;
import lanrabex.common.LanrabexSort;
import lanrabex.common.LanrabexTuplePosImpl;

/**
 * Position of a SortId tuple. Its components are name at index 0, isList at 1, filename at 2 and
 * line at 3. As a VariantParamPos it can stand in a VariantParamListPos; it is also the sortId of
 * every production, root, external and tuple parameter.
 */
public interface SortIdPos
    
    extends VariantParamPos, Lanrabex.TuplePos<SortId> {

    
    /*floating terms*/

    /**
     * the term under this position
     */
    SortId term();

    /**
     * the same term as term(), typed for the VariantParamPos interface
     */
    SortId termVariantParam();
    
    /**
     * positioned component name
     * returns a position to a term of sort String
     */
     StringPos name();
    
    /**
     * positioned component name
     * sets a term of sort String
     */
     SortIdPos replaceName(String value);
    
    /**
     * positioned component isList
     * returns a position to a term of sort Boolean
     */
     BooleanPos isList();
    
    /**
     * positioned component isList
     * sets a term of sort Boolean
     */
     SortIdPos replaceIsList(Boolean value);
    
    /**
     * positioned component filename
     * returns a position to a term of sort String
     */
     StringPos filename();
    
    /**
     * positioned component filename
     * sets a term of sort String
     */
     SortIdPos replaceFilename(String value);
    
    /**
     * positioned component line
     * returns a position to a term of sort Integer
     */
     IntegerPos line();
    
    /**
     * positioned component line
     * sets a term of sort Integer
     */
     SortIdPos replaceLine(Integer value);

    /**
     * generic access to i-th component of a term
     * returns a position to a term of sort {String, Boolean, Integer}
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
     SortIdPos replace(SortId term);

    /* attached terms*/
    
    /**
     * reference to the parent node of this position
     */
    Lanrabex.NodePos<?> parent();
   
    
    /**
     * lsib
     * some operations depend on term size
     */
    VariantParamPos lsib();
    
    /**
     * rsib
     * some operations depend on term size
     */
    Lanrabex.SortPos rsib();

    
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

    
    /* switch over the signatures of this type */
    
    <CT, E extends Throwable> CT Switch(VariantParamPos.Switch<CT, E> s) throws E;

    
    /* representation stuff */
    
    static class Impl extends LanrabexTuplePosImpl<SpecificationPos, SortId> implements SortIdPos {
        
        /**
         * Component positions are built on first access and then cached. Their indices 0 to 3
         * must match the cases in get.
         */
        private StringPos _name = null;
        private BooleanPos _isList = null;
        private StringPos _filename = null;
        private IntegerPos _line = null;
        
        /* floating terms*/
        
        /**
         * This returns the same term as term(), typed for the VariantParamPos interface.
         */
        public SortId termVariantParam() {
            return term();
        }
        
        public StringPos name() {
            if (_name == null) _name = Lanrabex.StringPos(this,_term.name(),0);
            return _name;
        }
        
        public SortIdPos replaceName(String value) {
                // Builds a new SortId with the changed name and routes it through replace. The
                // isList, filename and line setters work the same way.
                return replace(_term.replaceName(value));
        }
        public BooleanPos isList() {
            if (_isList == null) _isList = Lanrabex.BooleanPos(this,_term.isList(),1);
            return _isList;
        }
        
        public SortIdPos replaceIsList(Boolean value) {
                return replace(_term.replaceIsList(value));
        }
        public StringPos filename() {
            if (_filename == null) _filename = Lanrabex.StringPos(this,_term.filename(),2);
            return _filename;
        }
        
        public SortIdPos replaceFilename(String value) {
                return replace(_term.replaceFilename(value));
        }
        public IntegerPos line() {
            if (_line == null) _line = Lanrabex.IntegerPos(this,_term.line(),3);
            return _line;
        }
        
        public SortIdPos replaceLine(Integer value) {
                return replace(_term.replaceLine(value));
        }
        
        //constructor
        
        Impl(LanrabexNodePos<SpecificationPos,?> parent,SortId term,int index) {
                super(parent,term,index);
                
                }
        

        @Override
        public Lanrabex.LeafPos<?> get(int i) {
            int index = i;
            // A negative index counts from the end: -1 becomes 3 (line) and -4 becomes 0 (name).
            // -5 becomes -1, which is still negative and falls to the error branch.
            if (index < 0) index = 4 + index;
            switch (index) {
            case 0: return name();
            case 1: return isList();
            case 2: return filename();
            case 3: return line();
            default:
                // The message reports the caller's original i, not the shifted index.
                if (index < 0) throw new IllegalArgumentException
                ("get on sort SortIdPos invoked with negative parameter " + i);
                else throw new IllegalArgumentException
                ("get on sort SortIdPos invoked with too large parameter " + i
                        + ", sort has only 4 components");
            }
        }

        public int size() {
            return 4;
        }

        @Override
        public SortIdPos replace(SortId term) {
                return (SortIdPos)super.replace(term);
        }

        @Override
        protected SpecificationPos freshRootPosition(LanrabexSort term) {
                // As in the list position, only a Specification term may become the new root.
                if (term instanceof Specification) return Lanrabex.SpecificationPos((Specification)term);
                else throw new IllegalArgumentException
                ("given term to replace root position has not the correct sort Specification");
        }
 
        public Lanrabex.NodePos<?> parent() {
                // A SortId stands in many tuples and in VariantParamLists, so the parent is only
                // known to be a node.
                return (Lanrabex.NodePos<?>)super.parent();
        }

        public VariantParamPos lsib() {
                return (VariantParamPos)super.lsib();
        }

        public Lanrabex.SortPos rsib() {
                return (Lanrabex.SortPos)super.rsib();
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
        
        /**
         * switch over the signatures of this type
         */
        public <CT, E extends Throwable> CT Switch(VariantParamPos.Switch<CT, E> cases) throws E {
                return cases.CaseSortIdPos(this);
        }
        
        public final String specName() {
                return "Lanrabex";
        }
        public final String sortName() {
                return "SortIdPos";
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
     * Visitor over SortIdPos and its leaf component positions, StringPos, BooleanPos and
     * IntegerPos.
     */
    static abstract class Visitor<E extends Throwable> implements VisitorType<E> {
        };

        static interface VisitorType<E extends Throwable> {

          public void visit(final SortIdPos n) throws E;

          public void visit(final StringPos n) throws E;

          public void visit(final BooleanPos n) throws E;

          public void visit(final IntegerPos n) throws E;

        };
      }
