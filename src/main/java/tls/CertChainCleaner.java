/*
 * Rebuilds a peer certificate chain from the leaf toward a trust root. Each step either takes a
 * trust root from the index or finds the signer among the remaining presented certificates by
 * issuer name and signature. It returns once a self-signed root verifies, or when no further
 * signer exists after a trusted certificate was reached; otherwise it throws.
 */
package tls;

import font.FontLoadCallback;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertChainCleaner extends FontLoadCallback {
    public final TrustRootIndex trustRootIndex;

    public CertChainCleaner(TrustRootIndex trustRootIndex) {
        super(11);
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public List clean(String hostname, List chain) throws SSLPeerUnverifiedException {
        // Copies the chain so that signers can be removed as they are used. The first element is
        // taken as the leaf, and an empty chain makes removeFirst throw NoSuchElementException.
        ArrayDeque queue = new ArrayDeque(chain);
        ArrayList result = new ArrayList();
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;
        // Walk from the leaf towards a trusted root, at most 9 links deep.
        outer:
        for (int step = 0; step < 9; step++) {
            X509Certificate toSign = (X509Certificate) result.get(result.size() - 1);
            X509Certificate findTrustRoot = this.trustRootIndex.findTrustRoot(toSign);
            if (findTrustRoot == null) {
                // No trust root signed it; look for the signer among the remaining certificates.
                Iterator it = queue.iterator();
                while (it.hasNext()) {
                    X509Certificate signingCert = (X509Certificate) it.next();
                    if (!toSign.getIssuerDN().equals(signingCert.getSubjectDN())) {
                        continue;
                    }
                    try {
                        // A name match alone is not enough: the signature must verify with the
                        // candidate's key, or the next candidate is tried.
                        toSign.verify(signingCert.getPublicKey());
                    } catch (GeneralSecurityException unused) {
                        continue;
                    }
                    it.remove();
                    result.add(signingCert);
                    continue outer;
                }
                // Before any trust root is reached, an unlinked certificate is fatal; after one is
                // reached, the partial chain is accepted.
                if (!foundTrustedCertificate) {
                    throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toSign);
                }
                return result;
            }
            // Skips adding the root when the leaf itself is the trusted root, which avoids a
            // duplicate entry.
            if (result.size() > 1 || !toSign.equals(findTrustRoot)) {
                result.add(findTrustRoot);
            }
            // A self-signed trust root ends the chain.
            if (findTrustRoot.getIssuerDN().equals(findTrustRoot.getSubjectDN())) {
                try {
                    findTrustRoot.verify(findTrustRoot.getPublicKey());
                    return result;
                } catch (GeneralSecurityException unused) {
                }
            }
            // Example: a leaf, signed by a presented intermediate that is signed by a self-signed
            // root R. Step 0 adds the intermediate, step 1 adds R, verifies it and returns three
            // certificates.
            foundTrustedCertificate = true;
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof CertChainCleaner) && ((CertChainCleaner) obj).trustRootIndex.equals(this.trustRootIndex));
    }

    @Override
    public int hashCode() {
        return this.trustRootIndex.hashCode();
    }
}
