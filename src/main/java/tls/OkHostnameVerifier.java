/*
 * Checks whether a server certificate's subject alternative names cover a hostname. IP literals
 * must equal an IP entry, and other hosts are matched against DNS entries, allowing a single
 * leading wildcard label. verify applies this check to a session's first peer certificate, and
 * allSubjectAltNames gathers both kinds of names.
 */
package tls;

import android.util.Patterns;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class OkHostnameVerifier implements HostnameVerifier {
    /**
     * A shared instance; the class keeps no state.
     */
    public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();

    public static ArrayList allSubjectAltNames(X509Certificate x509Certificate) {
        List namesOfType = getNamesOfType(x509Certificate, 7);
        List namesOfType2 = getNamesOfType(x509Certificate, 2);
        // Sized to hold both lists; IP names come first, then DNS names.
        ArrayList arrayList = new ArrayList(namesOfType2.size() + namesOfType.size());
        arrayList.addAll(namesOfType);
        arrayList.addAll(namesOfType2);
        return arrayList;
    }

    // type 7 = IP address, type 2 = DNS name
    public static List getNamesOfType(X509Certificate x509Certificate, int type) {
        ArrayList arrayList = new ArrayList();
        try {
            // Each entry is a list whose first element is the type code and whose second element
            // is the value; null means the certificate has no such names.
            Collection subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            Iterator it = subjectAlternativeNames.iterator();
            while (it.hasNext()) {
                List entry = (List) it.next();
                // Short or null entries and null values are skipped rather than causing a failure.
                if (entry != null && entry.size() >= 2) {
                    Integer num = (Integer) entry.get(0);
                    if (num != null && num.intValue() == type) {
                        String name = (String) entry.get(1);
                        if (name != null) {
                            arrayList.add(name);
                        }
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException unused) {
            // A certificate whose names cannot be parsed matches nothing.
            return Collections.emptyList();
        }
    }

    public static boolean matchesHostname(X509Certificate x509Certificate, String hostname) {
        // IP literals never match DNS entries or wildcards, and the comparison is exact apart from
        // letter case.
        if (Patterns.IP_ADDRESS.matcher(hostname).matches()) {
            List namesOfType = getNamesOfType(x509Certificate, 7);
            int size = namesOfType.size();
            for (int i = 0; i < size; i++) {
                if (hostname.equalsIgnoreCase((String) namesOfType.get(i))) {
                    return true;
                }
            }
        } else {
            // Locale.US keeps lowercasing the same whatever the device locale is.
            String lowerCase = hostname.toLowerCase(Locale.US);
            for (String pattern : (List<String>) getNamesOfType(x509Certificate, 2)) {
                boolean matches;
                // An empty name, a leading dot or a trailing double dot in either the host or the
                // pattern rejects that entry.
                if (lowerCase != null && lowerCase.length() != 0 && !lowerCase.startsWith(".") && !lowerCase.endsWith("..") && pattern != null && pattern.length() != 0 && !pattern.startsWith(".") && !pattern.endsWith("..")) {
                    // Compare both names in absolute form (trailing dot).
                    String host;
                    if (!lowerCase.endsWith(".")) {
                        host = lowerCase + '.';
                    } else {
                        host = lowerCase;
                    }
                    if (!pattern.endsWith(".")) {
                        pattern = pattern + '.';
                    }
                    String lowerPattern = pattern.toLowerCase(Locale.US);
                    if (!lowerPattern.contains("*")) {
                        matches = host.equals(lowerPattern);
                    } else if (!lowerPattern.startsWith("*.") || lowerPattern.indexOf(42, 1) != -1 || host.length() < lowerPattern.length() || "*.".equals(lowerPattern)) {
                        matches = false;
                    } else {
                        // A wildcard covers exactly one label.
                        String suffix = lowerPattern.substring(1);
                        if (host.endsWith(suffix)) {
                            int length = host.length() - suffix.length();
                            matches = length <= 0 || host.lastIndexOf(46, length - 1) == -1;
                        } else {
                            matches = false;
                        }
                    }
                } else {
                    matches = false;
                }
                if (matches) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean verify(String hostname, SSLSession sSLSession) {
        try {
            // Only the first peer certificate is checked. A session without a verified peer raises
            // SSLPeerUnverifiedException, which is an SSLException, and the method then returns
            // false.
            return matchesHostname((X509Certificate) sSLSession.getPeerCertificates()[0], hostname);
        } catch (SSLException unused) {
            return false;
        }
    }
}
