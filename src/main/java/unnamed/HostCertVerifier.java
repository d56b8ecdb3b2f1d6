/*
 * Checks that a TLS peer's leaf certificate covers the requested host name. verify accepts only
 * ASCII hosts and passes the first peer certificate to verifyHostname, which branches on whether
 * the host matches MainScreenFunctions.IP_ADDRESS: IP hosts are compared against IP-type subject
 * alternative names after canonicalizeHost, and other hosts against DNS-type names with exact or
 * leading "*." wildcard matching. getSubjectAltNames supplies the names of one type, and
 * isAsciiOnly decides whether names are lowercased. No state is kept, so INSTANCE can be shared.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class HostCertVerifier implements HostnameVerifier {
    public static final HostCertVerifier INSTANCE = new HostCertVerifier();

    /**
     * Collects the string values of subject alternative names whose type entry passes w22.y
     * against type; callers pass 7 for IP address names and 2 for DNS names, as X.509 numbers
     * them. Null entries, entries with fewer than two elements and null values are skipped. With
     * no such extension, or on CertificateParsingException, m51.a is returned.
     */
    public static List getSubjectAltNames(X509Certificate certificate, int type) {
        try {
            Collection altNames = certificate.getSubjectAlternativeNames();
            if (altNames != null) {
                ArrayList result = new ArrayList();
                Iterator iterator = altNames.iterator();
                while (iterator.hasNext()) {
                    List altNamePair = (List) iterator.next();
                    if (altNamePair != null && altNamePair.size() >= 2 && w22.y(altNamePair.get(0), type)) {
                        Object altName = altNamePair.get(1);
                        if (altName != null) {
                            // For the two types used here the platform reports the name as a
                            // String, so the cast holds.
                            result.add((String) altName);
                        }
                    }
                }
                return result;
            }
        } catch (CertificateParsingException ignored) {
        }
        return m51.a;
    }

    // True when the UTF-8 byte count equals the length, i.e. the string holds only ASCII characters.
    public static boolean isAsciiOnly(String value) {
        int beginIndex = 0;
        int requiredBytes = value.length();
        int requiredBytes2 = value.length();
        if (requiredBytes2 >= 0) {
            if (requiredBytes2 > value.length()) {
                throw new IllegalArgumentException(HashCombiner.buildMessage("endIndex > string.length: ", requiredBytes2, " > ").append(value.length()).toString());
            }
            // Counts UTF-8 bytes: one below 128, two below 2048, three for other non-surrogates,
            // four for a valid surrogate pair, and one for a lone surrogate. Example: "café" has
            // length 4 but 5 bytes, so false; "host.com" gives 8 and 8, so true.
            long actualBytes = 0;
            while (beginIndex < requiredBytes2) {
                char c1 = value.charAt(beginIndex);
                if (c1 < 128) {
                    actualBytes++;
                } else {
                    long utf8Bytes;
                    if (c1 < 2048) {
                        utf8Bytes = 2;
                    } else if (c1 < 55296 || c1 > 57343) {
                        utf8Bytes = 3;
                    } else {
                        // A pair uses two chars only when c1 is a high surrogate and the next char
                        // a low one; continue skips the shared increment because both paths
                        // already advanced beginIndex.
                        int beginIndex3 = beginIndex + 1;
                        char c2 = beginIndex3 < requiredBytes2 ? value.charAt(beginIndex3) : (char) 0;
                        if (c1 > '\udbff' || c2 < '\udc00' || c2 > '\udfff') {
                            actualBytes++;
                            beginIndex = beginIndex3;
                        } else {
                            actualBytes += 4;
                            beginIndex += 2;
                        }
                        continue;
                    }
                    actualBytes += utf8Bytes;
                }
                beginIndex++;
            }
            return requiredBytes == ((int) actualBytes);
        }
        CoroutineErrors.report(StringFormatter.format("endIndex < beginIndex: ", requiredBytes2, " < 0"));
        return false;
    }

    public static boolean verifyHostname(String host, X509Certificate certificate) {
        // Throws NullPointerException on a null host.
        host.getClass();
        yl3 ipAddress = MainScreenFunctions.IP_ADDRESS;
        ipAddress.getClass();
        // IP path: the host and each IP-type name both go through canonicalizeHost before w22.y
        // compares them, with no wildcard handling; an empty name list gives false.
        if (ipAddress.a.matcher(host).matches()) {
            String hostLower = GuidanceComposeUtils.canonicalizeHost(host);
            List altNames = getSubjectAltNames(certificate, 7);
            if (altNames.isEmpty()) {
                return false;
            }
            Iterator iterator = altNames.iterator();
            while (iterator.hasNext()) {
                if (w22.y(hostLower, GuidanceComposeUtils.canonicalizeHost((String) iterator.next()))) {
                    return true;
                }
            }
            return false;
        }
        // Only ASCII hosts are lowercased, with Locale.US so locale-specific case rules do not
        // apply.
        String host2 = isAsciiOnly(host) ? StringFormatter.toLowerCase(Locale.US, host, Locale.US) : host;
        List altNames2 = getSubjectAltNames(certificate, 2);
        if (altNames2.isEmpty()) {
            return false;
        }
        Iterator iterator2 = altNames2.iterator();
        while (true) {
            if (!iterator2.hasNext()) {
                return false;
            }
            String pattern = (String) iterator2.next();
            // A pattern that is null, empty, starts with a dot or ends with ".." is skipped; a
            // host failing the same checks fails every pattern and ends with false.
            if (host2.length() != 0 && !IntParser.startsWith(host2, ".", false) && !IntParser.endsWith(host2, "..", false) && pattern != null && pattern.length() != 0 && !IntParser.startsWith(pattern, ".", false) && !IntParser.endsWith(pattern, "..", false)) {
                if (!IntParser.endsWith(host2, ".", false)) {
                    // Both sides get a trailing dot, so "example.com" and "example.com." compare
                    // equal; host2 keeps its dot for later patterns, and the check on 151 stops a
                    // second one being added.
                    host2 = host2 + '.';
                }
                if (!IntParser.endsWith(pattern, ".", false)) {
                    pattern = pattern + '.';
                }
                String pattern2 = isAsciiOnly(pattern) ? StringFormatter.toLowerCase(Locale.US, pattern, Locale.US) : pattern;
                // Patterns for which zc4.D reports no "*" need an exact match after lowercasing.
                if (!zc4.D(pattern2, "*", false)) {
                    if (host2.equals(pattern2)) {
                        return true;
                    }
                } else if (IntParser.startsWith(pattern2, "*.", false) && zc4.M(pattern2, '*', 1, 4) == -1 && host2.length() >= pattern2.length() && !"*.".equals(pattern2)) {
                    String expectedSuffix = pattern2.substring(1);
                    if (IntParser.endsWith(host2, expectedSuffix, false)) {
                        int suffixStartIndexInHost = host2.length() - expectedSuffix.length();
                        if (suffixStartIndexInHost <= 0 || zc4.R(host2, '.', suffixStartIndexInHost - 1, 4) == -1) {
                            return true;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean verify(String host, SSLSession session) {
        host.getClass();
        session.getClass();
        // Non-ASCII hosts are rejected. An SSLException from getPeerCertificates, such as an
        // unverified peer, gives false instead of propagating.
        if (isAsciiOnly(host)) {
            try {
                Certificate certificate = session.getPeerCertificates()[0];
                certificate.getClass();
                return verifyHostname(host, (X509Certificate) certificate);
            } catch (SSLException e) {
                return false;
            }
        }
        return false;
    }
}
