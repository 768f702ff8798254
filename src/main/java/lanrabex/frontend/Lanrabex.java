package lanrabex.frontend;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lanrabex.Main;
import lanrabex.backends.LanrabexGenerationFailed;
import lanrabex.common.NE;
import lanrabex.spec.External;
import lanrabex.spec.Import;
import lanrabex.spec.Include;
import lanrabex.spec.ListProd;
import lanrabex.spec.Production;
import lanrabex.spec.Root;
import lanrabex.spec.SortId;
import lanrabex.spec.Specification;
import lanrabex.spec.SpecificationPos;
import lanrabex.spec.SpecificationPosList;
import lanrabex.spec.TupleParam;
import lanrabex.spec.TupleProd;
import lanrabex.spec.VariantParam;
import lanrabex.spec.VariantProd;

/**
 * Runs Lanrabex on one specification file: reads it with the files it includes and imports, checks
 * it, and hands it to the selected backend. Every problem is recorded in the errors of the Main,
 * which reports them; nothing here ends the process.
 */
public class Lanrabex {
    private final File specFile;
    private final Main main;
    private final Configuration config;
    private final IO IO;
    private final ErrorCollection errors;

    public Lanrabex(File specFile, Main main) {
        this.specFile = specFile;
        this.main = main;
        this.config = main.config();
        this.IO = main.io();
        this.errors = main.errors();
    }

    /**
     * Returns the sort structure the backend built, or null if there were errors or only parsing was
     * asked for.
     */
    public SortStructure execute() {
        Set<String> read = new HashSet<String>();
        Specification spec = read(specFile, null, -1, read);
        if (spec == null) return null;
        List<SpecificationPos> importedSpecs = new ArrayList<SpecificationPos>();
        readImports(spec, read, importedSpecs);
        SpecificationPosList imported = lanrabex.spec.Lanrabex.SpecificationPosList(
                importedSpecs.toArray(new SpecificationPos[0]));
        if (errors.hasErrors() || config.PARSEONLY()) return null;

        check(spec, imported);
        if (errors.hasErrors()) return null;

        lanrabex.backends.Backend backend = config.BACKEND();
        try {
            SortStructure sortStruct = backend.createSortStructure(
                    lanrabex.spec.Lanrabex.SpecificationPos(spec), imported, errors);
            if (config.GENERATE()) backend.generate(sortStruct, main);
            return sortStruct;
        } catch (LanrabexGenerationFailed e) {
            // The backend has usually recorded why; the build must fail either way.
            if (!errors.hasErrors()) {
                errors.addError(lanrabex.spec.Lanrabex.LanrabexUsageError(
                        "backend " + backend.getName() + " failed"));
            }
            return null;
        }
    }

    /**
     * Parses a file and merges into it the files it includes. A file already read is skipped, so
     * that includes neither repeat nor loop. fromFile and fromLine tell where the file was named;
     * fromFile is null for the file given on the command line.
     */
    private Specification read(File file, String fromFile, int fromLine, Set<String> read) {
        if (!read.add(key(file))) return null;
        Specification spec = parse(file, fromFile, fromLine);
        if (spec == null) return null;
        for (Include include : spec.includeList()) {
            Specification part = read(named(include.filename(), include.name()), include.filename(),
                    include.line(), read);
            if (part != null) {
                spec = spec.replaceBackendBlocks(spec.backendBlocks().conc(part.backendBlocks()))
                        .replaceRootlist(spec.rootlist().conc(part.rootlist()))
                        .replaceExternalList(spec.externalList().conc(part.externalList()))
                        .replaceImportList(spec.importList().conc(part.importList()))
                        .replaceIncludeList(spec.includeList().conc(part.includeList()))
                        .replaceProdList(spec.prodList().conc(part.prodList()))
                        .replaceFilenames(spec.filenames().conc(part.filenames()));
            }
        }
        return spec;
    }

    /**
     * Reads the specifications spec imports, and those they import in turn, each once.
     */
    private void readImports(Specification spec, Set<String> read, List<SpecificationPos> imported) {
        for (Import imp : spec.importList()) {
            File file = named(imp.filename(), imp.name());
            if (!read.add(key(file))) continue;
            Specification importedSpec = read(file, imp.filename(), imp.line(), new HashSet<String>());
            if (importedSpec != null) {
                imported.add(lanrabex.spec.Lanrabex.SpecificationPos(importedSpec));
                readImports(importedSpec, read, imported);
            }
        }
    }

    private Specification parse(File file, String fromFile, int fromLine) {
        String path = file.getPath();
        try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
            Scanner scanner = new Scanner(reader);
            scanner.setFilename(path);
            scanner.setIO(IO);
            Parser parser = new Parser(scanner);
            parser.setFilename(path);
            parser.setErrorCollection(errors);
            parser.setIO(IO);
            parser.parse();
            return parser.getSpecification();
        } catch (IOException e) {
            String message = "cannot read " + path;
            errors.addError(fromFile == null ? lanrabex.spec.Lanrabex.LanrabexUsageError(message)
                    : lanrabex.spec.Lanrabex.LanrabexSpecError(message, fromFile, fromLine));
        } catch (Exception e) {
            errors.addError(lanrabex.spec.Lanrabex.LanrabexSpecError(e.toString(), path, -1));
        }
        return null;
    }

    /**
     * The file a name in an include or import declaration stands for: the name is a path relative
     * to the directory of the file that holds the declaration.
     */
    private static File named(String namingFile, String name) {
        File file = new File(name);
        return file.isAbsolute() ? file : new File(new File(namingFile).getParentFile(), name);
    }

    private static String key(File file) {
        return file.toPath().toAbsolutePath().normalize().toString();
    }

    /**
     * Reports the faults that keep a backend from a right result: a sort defined twice, a sort used
     * but not defined, and a root naming no sort. The sorts of the imported specifications count as
     * defined, and so do the position sorts of every root: a sort's name followed by the root's
     * suffix. A qualified name Spec.Sort names a sort of the specification Spec.
     */
    private void check(Specification spec, SpecificationPosList imported) {
        Map<String, SortId> defined = new HashMap<String, SortId>();
        for (External external : spec.externalList()) {
            defined.putIfAbsent(external.sortId().name(), external.sortId());
        }
        List<SortId> definitions = new ArrayList<SortId>();
        List<SortId> uses = new ArrayList<SortId>();
        sorts(spec, definitions, uses);
        for (SortId sortId : definitions) {
            SortId first = defined.putIfAbsent(sortId.name(), sortId);
            if (first != null) {
                error(sortId, "sort " + sortId.name() + " is defined twice, first in "
                        + first.filename() + ":" + first.line());
            }
        }

        Map<String, Set<String>> specSorts = new HashMap<String, Set<String>>();
        Set<String> allSorts = new HashSet<String>(defined.keySet());
        Set<String> suffixes = new HashSet<String>();
        specSorts.put(spec.name(), new HashSet<String>(defined.keySet()));
        for (Root root : spec.rootlist()) suffixes.add(root.suffix());
        for (SpecificationPos importedPos : imported) {
            Specification importedSpec = importedPos.term();
            Set<String> names = new HashSet<String>();
            for (External external : importedSpec.externalList()) names.add(external.sortId().name());
            List<SortId> importedDefinitions = new ArrayList<SortId>();
            sorts(importedSpec, importedDefinitions, new ArrayList<SortId>());
            for (SortId sortId : importedDefinitions) names.add(sortId.name());
            for (Root root : importedSpec.rootlist()) suffixes.add(root.suffix());
            specSorts.computeIfAbsent(importedSpec.name(), name -> new HashSet<String>()).addAll(names);
            allSorts.addAll(names);
        }

        for (SortId use : uses) {
            String name = use.name();
            Set<String> sorts = allSorts;
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                sorts = specSorts.getOrDefault(name.substring(0, dot), new HashSet<String>());
                name = name.substring(dot + 1);
            }
            if (!isSort(name, sorts, suffixes)) error(use, "sort " + use.name() + " is not defined");
        }
        for (Root root : spec.rootlist()) {
            if (!allSorts.contains(root.sortId().name())) {
                error(root.sortId(), "root " + root.sortId().name() + " names no sort");
            }
        }
    }

    private static boolean isSort(String name, Set<String> sorts, Set<String> suffixes) {
        if (sorts.contains(name)) return true;
        for (String suffix : suffixes) {
            if (name.endsWith(suffix) && sorts.contains(name.substring(0, name.length() - suffix.length()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects the sort ids of spec's productions, inline tuple productions included, and the sort
     * ids their parameters, elements and alternatives use.
     */
    private static void sorts(Specification spec, final List<SortId> definitions, final List<SortId> uses) {
        Production.Switch<Object, NE> collector = new Production.Switch<Object, NE>() {

            @Override
            public Object CaseTupleProd(TupleProd prod) {
                definitions.add(prod.sortId());
                for (TupleParam param : prod.params()) uses.add(param.sortId());
                return null;
            }

            @Override
            public Object CaseVariantProd(VariantProd prod) {
                definitions.add(prod.sortId());
                for (VariantParam param : prod.params()) {
                    if (param instanceof SortId) {
                        uses.add((SortId) param);
                    } else {
                        ((Production) param).Switch(this);
                    }
                }
                return null;
            }

            @Override
            public Object CaseListProd(ListProd prod) {
                definitions.add(prod.sortId());
                uses.add(prod.param());
                return null;
            }

        };
        for (Production production : spec.prodList()) production.Switch(collector);
    }

    private void error(SortId sortId, String message) {
        errors.addError(lanrabex.spec.Lanrabex.LanrabexSpecError(message, sortId.filename(), sortId.line()));
    }
}
