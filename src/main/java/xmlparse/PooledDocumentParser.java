/*
 * Parses XML input streams into DOM documents, reusing DocumentBuilder instances held in bounded
 * queues keyed by class loader. parse2 chooses the thread context class loader, falling back to
 * the loader of ClassLoaderHolder, then takes a builder from the queue matching that loader and
 * the DOCTYPE flag, or creates a fresh namespace-aware one with secure processing enabled. After a
 * parse that completes, the builder is reset and offered back for the next caller. Configuration,
 * SAX and I/O failures are all rethrown as ParserException.
 */
package xmlparse;

import xmlutil.ClassLoaderHolder;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Map;
import java.util.Queue;
import java.util.WeakHashMap;
import java.util.concurrent.ArrayBlockingQueue;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * This implementation of DocumentParser recycles DocumentBuilders from an ArrayBlockingQueue.
 *
 */
public final class PooledDocumentParser implements DocumentParser {

    /**
     * Capacity of every builder queue, read once at class initialization under privilege;
     * Integer.getInteger yields 20 when the property is unset or not a valid integer.
     */
    public static final int poolSize = (Integer) AccessController.doPrivileged(new PoolSizeAction());

    // One pool of builders per class loader, kept apart by the DOCTYPE setting.
    public static final Map<ClassLoader, Queue<DocumentBuilder>> defaultPools =
            Collections.synchronizedMap(new WeakHashMap<>());
    /**
     * A separate map keeps builders that reject DOCTYPE apart from those that allow it, so a
     * caller never receives a builder with the other setting; weak keys let an unreachable class
     * loader's queue be dropped.
     */
    public static final Map<ClassLoader, Queue<DocumentBuilder>> doctypePools =
            Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Returns the loader that defined ClassLoaderHolder, fetched through ClassLoaderAction inside
     * doPrivileged when a security manager is installed.
     */
    public static ClassLoader libraryClassLoader() {
        if (System.getSecurityManager() != null) {
            return (ClassLoader) AccessController.doPrivileged(new ClassLoaderAction());
        } else {
            return ClassLoaderHolder.class.getClassLoader();
        }
    }

    /**
     * Reads the current thread's context class loader, under privilege when a security manager is
     * present; the result may be null.
     */
    public static ClassLoader contextClassLoader() {
        if (System.getSecurityManager() != null) {
            return AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
                @Override
                public ClassLoader run() {
                    return Thread.currentThread().getContextClassLoader();
                }
            });
        } else {
            return Thread.currentThread().getContextClassLoader();
        }
    }

    /**
     * Picks the map by the DOCTYPE flag and returns that loader's queue, creating an empty
     * ArrayBlockingQueue of capacity poolSize on first use.
     */
    public static Queue<DocumentBuilder> getPool(
            boolean disallowDoctypeDecl, ClassLoader classLoader
            ) throws ParserConfigurationException {
        Map<ClassLoader, Queue<DocumentBuilder>> pools = disallowDoctypeDecl
                ? PooledDocumentParser.doctypePools : PooledDocumentParser.defaultPools;

        Queue<DocumentBuilder> pool = pools.get(classLoader);
        if (pool == null) {
            pool = new ArrayBlockingQueue<>(poolSize);
            pools.put(classLoader, pool);
        }
        return pool;
    }


    public PooledDocumentParser() {
    }

    @Override
    public final Document parse2(
            InputStream stream, boolean disallowDoctypeDecl
            ) throws ParserException {
        try {
            // The context loader is tried first; only when it is null is the library loader used
            // instead.
            ClassLoader classLoader = PooledDocumentParser.contextClassLoader();
            if (classLoader == null) {
                classLoader = PooledDocumentParser.libraryClassLoader();
            }

            // With no loader to key a queue on, a one-off builder is configured, used for this
            // parse and never pooled.
            if (classLoader == null) {
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                dbf.setNamespaceAware(true);
                dbf.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
                dbf.setFeature(
                        "http://apache.org/xml/features/disallow-doctype-decl",
                        disallowDoctypeDecl);
                return dbf.newDocumentBuilder().parse(stream);
            } else {
                Queue<DocumentBuilder> pool =
                        PooledDocumentParser.getPool(disallowDoctypeDecl, classLoader);
                // poll never blocks; an empty queue returns null, and a new builder with the same
                // settings is built below.
                DocumentBuilder documentBuilder = pool.poll();
                if (documentBuilder == null) {
                    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                    dbf.setNamespaceAware(true);
                    dbf.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
                    dbf.setFeature(
                            "http://apache.org/xml/features/disallow-doctype-decl",
                            disallowDoctypeDecl);
                    documentBuilder = dbf.newDocumentBuilder();
                }

                // The builder goes back to the queue only when parse returns normally; if it
                // throws, the builder is not offered back.
                Document document = documentBuilder.parse(stream);
                // Clearing the previous parse's state before the builder is shared again.
                documentBuilder.reset();
                // offer returns false and discards the builder when the queue already holds
                // poolSize entries, so a queue never grows beyond its capacity.
                pool.offer(documentBuilder);

                return document;
            }
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            // Every checked failure is wrapped with the same message key and one descriptive
            // argument, keeping the original exception as cause.
            throw new ParserException("empty", new Object[] {"Error parsing the inputstream"}, ex);
        }
    }
}
