/*
 * Value type for one topic, identified by taxonomy version, model version and topic code. It
 * compares all three fields, hashes them together and prints them in a readable form.
 */
package ads.topics;

public final class Topic {

    public final int topicCode;
    public final long taxonomyVersion;
    public final long modelVersion;

    /**
     * The arguments run taxonomy version, model version, then topic code, which is not the order
     * in which the fields are declared.
     */
    public Topic(long taxonomyVersion, long modelVersion, int topicCode) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Topic)) return false;
        Topic topic = (Topic) obj;
        return this.taxonomyVersion == topic.taxonomyVersion && this.modelVersion == topic.modelVersion && this.topicCode == topic.topicCode;
    }

    @Override
    public final int hashCode() {
        long taxonomy = this.taxonomyVersion;

        int firsthash = Long.hashCode(taxonomy);

        long model = this.modelVersion;

        // The hash is ((hash(taxonomy) * 31) + hash(model)) * 31 + hash(code), with int overflow
        // simply wrapping around.
        return Integer.hashCode(this.topicCode) + (((firsthash * 31) + Long.hashCode(model)) * 31);
    }

    @Override
    public final String toString() {
        long taxonomy = this.taxonomyVersion;
        long model = this.modelVersion;
        return "Topic { " + "TaxonomyVersion=" + taxonomy + ", ModelVersion=" + model + ", TopicCode=" + this.topicCode + " }";
    }

    
}
