/*
 * Writes a Graphviz DOT file that draws the specification's sorts as nodes and their containment
 * relations as edges. createSortStructure stores the specification, and generate(SortStructure,
 * Main) later reads it from that stored field, so the two must be called in that order. The output
 * is written in four steps: header, all nodes, all edges, then the closing brace. Both the node
 * pass and the edge pass walk the same list from productions(). I/O failures are added to the
 * error collection instead of being thrown.
 */
package lanrabex.backends.dot;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import lanrabex.Main;
import lanrabex.backends.Backend;
import lanrabex.backends.LanrabexGenerationFailed;
import lanrabex.common.NE;
import lanrabex.frontend.Configuration;
import lanrabex.frontend.ErrorCollection;
import lanrabex.frontend.IO;
import lanrabex.frontend.Namespace;
import lanrabex.frontend.SortStructure;
import lanrabex.spec.Lanrabex;
import lanrabex.spec.ListProd;
import lanrabex.spec.Production;
import lanrabex.spec.Selector;
import lanrabex.spec.SortId;
import lanrabex.spec.SpecificationPos;
import lanrabex.spec.SpecificationPosList;
import lanrabex.spec.TupleParam;
import lanrabex.spec.TupleProd;
import lanrabex.spec.VariantParam;
import lanrabex.spec.VariantProd;

public final class DotGenerator implements Backend {

    /**
     * Opened anew by each generate call; the header, node, edge and footer helpers all print
     * through it.
     */
    private PrintWriter writer;
    /**
     * Set by createSortStructure and again by the three-argument generate.
     */
    private SpecificationPos spec;

    public final void initializeExtendedAttributes(SpecificationPos spec) {

    }

    /**
     * The returned visitor overrides nothing, so it keeps the default visitor's behaviour.
     */
    public final SpecificationPos.VisitorType<NE> getStaticSemanticChecker() {
        return new SpecificationPos.DefaultVisitor<NE>() {

        };
    }

    @Override
    public SortStructure createSortStructure(SpecificationPos spec, SpecificationPosList imported, ErrorCollection errors) {
        this.spec = spec;
        return new SortStructure(spec, imported, errors);
    }

    @Override
    public Namespace getNamespace() {
        // This backend supplies no namespace, so callers receive null.
        return null;
    }

    @Override
    public void generate(SortStructure sortStruct, Main main) throws LanrabexGenerationFailed {
        // The sortStruct argument is not used; output is built from the spec stored by
        // createSortStructure.
        generate(spec, main.errors(), main.config().DESTDIR());
    }

    public final void generate(SpecificationPos spec, ErrorCollection errcol, String destDir) {
        this.spec = spec;
        // Only the first file name of the spec is used, with its directory stripped; for example,
        // src/defs.lrx with destDir out gives out/defs.lrx.dot.
        File lanrabexFile = new File(spec.term().filenames().get(0));
        File file = new File(destDir, lanrabexFile.getName() + ".dot");
        try {
            // FileWriter creates or overwrites the target file.
            writer = new PrintWriter(new BufferedWriter(new FileWriter(file)));
            generateHeader();
            generateNodes();
            generateEdges();
            generateFooter();
            writer.close();
        } catch (IOException ioe) {
            // The error is recorded and the method returns normally, so nothing is thrown to the
            // caller.
            errcol.addError(Lanrabex.LanrabexUsageError(ioe.getMessage()));
        }
    }

    private void generateHeader() {
        writer.println("digraph {");
        // A fixed box node named pos comes before every production node.
        writer.println("  pos [shape=box];");
    }

    private void generateFooter() {
        writer.println("}");
    }

    /**
     * The productions, each variant followed by its alternatives written inline with parameters,
     * which are tuple sorts of their own.
     */
    private List<Production> productions() {
        List<Production> result = new LinkedList<Production>();
        for (Production production : spec.term().prodList()) {
            result.add(production);
            // Variant alternatives that are tuple productions get their own entries here, so they
            // receive nodes and edges like top-level productions.
            if (production instanceof VariantProd) {
                for(VariantParam param:((VariantProd)production).params()){
                    if(param instanceof TupleProd){
                        result.add((TupleProd)param);
                    }
                }
            }
        }
        return result;
    }

    private void generateNodes() {
        for (Production production : productions()) {
            production.Switch(new Production.Switch<Object, NE>() {

                @Override
                public Object CaseTupleProd(TupleProd prod) throws NE{
                    generateTupleNode(prod);
                    return null;
                }

                @Override
                public Object CaseVariantProd(VariantProd prod) throws NE{
                    generateVariantNode(prod);
                    return null;
                }

                @Override
                public Object CaseListProd(ListProd prod) throws NE{
                    generateListNode(prod);
                    return null;
                }

            });
        }
    }

    private void generateListNode(ListProd prod) {
        // List and tuple nodes are drawn as boxes; variant nodes use DOT's default ellipse shape.
        writer.println("  " + prod.sortId().name() + " [shape=box];");
    }

    private void generateVariantNode(VariantProd prod) {
        writer.println("  " + prod.sortId().name() + ";");
    }

    private void generateTupleNode(TupleProd prod) {
        writer.println("  " + prod.sortId().name() + " [shape=box];");
    }

    private void generateEdges() {
        for (Production production : productions()) {
            generateEdges(production);
        }
    }

    private void generateEdges(Production production) {
        production.Switch(new Production.Switch<Object, NE>() {

            @Override
            public Object CaseTupleProd(TupleProd prod) throws NE{
                generateEdges(prod);
                return null;
            }

            @Override
            public Object CaseVariantProd(VariantProd prod) throws NE{
                generateEdges(prod);
                return null;
            }

            @Override
            public Object CaseListProd(ListProd prod) throws NE{
                generateEdges(prod);
                return null;
            }

        });
    }

    private void generateEdges(TupleProd prod) {
        for(TupleParam param : prod.params()){
            // Each parameter gives an edge from its sort to the tuple sort. For example, selector
            // left of sort Expr in tuple Pair prints "  Expr->Pair [arrowhead=ediamond]
            // [label="left"];".
            writer.print("  " + param.sortId().name() + "->" + prod.sortId().name());
            writer.print(" [arrowhead=ediamond] ");
            // This is a reference comparison, so a selector counts as absent only when it is the
            // very object that Lanrabex.Empty() returns.
            if(param.selector() != Lanrabex.Empty()){
                writer.print("[label=\"" +  ((Selector) param.selector()).name() + "\"]");
            }
            writer.println(";");
        }
    }

    private void generateEdges(VariantProd prod) {
        List<String> list = new LinkedList<String>();

        for(VariantParam param:prod.params()){
            SortId sortId;

            // Any parameter that is not a SortId is cast to TupleProd, and the edge starts at that
            // tuple's sort.
            if(param instanceof SortId){
                sortId = (SortId)param;
            } else{
                sortId = ((TupleProd)param).sortId();
            }

            list.add(sortId.name());
        }

        for(String name:list){
            writer.print("  " + name + "->" + prod.sortId().name());
            // Variant edges use a hollow arrowhead, while tuple and list edges use ediamond.
            writer.println(" [arrowhead=empty];");
        }
    }

    private void generateEdges(ListProd prod) {
        writer.print("  " + prod.param().name() + "->" + prod.sortId().name());
        // The " * " tail label marks the element side of a list edge.
        writer.println(" [taillabel=\" * \"] [arrowhead=ediamond];");
    }

    @Override
    public final String getName() {
        return "dot";
    }

    @Override
    public final void printUsage(IO io) {
        io.println("                no parameters");
    }

    @Override
    public final Configuration handleParameters(Configuration config, String[] args, ErrorCollection errcol) {
        // The dot backend takes no options, so every argument is passed back as unused for Main to
        // check as flags or the file name.
        return config.setUnused(args);
    }

    public final Iterable<File> getTargetFiles(SpecificationPos spec, String destDir, ErrorCollection errcol) {
        // The result is always a new, empty list.
        return new ArrayList<File>();
    }
}
