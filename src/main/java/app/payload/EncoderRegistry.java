/*
 * Wires payload types to their encoders on an EncoderConfig, which is cast to EncoderBuilder
 * before any registration. Twenty-six encoder singletons are each fetched once and registered
 * under exactly two classes, making fifty-two registrations, so either class of a pair maps to the
 * same encoder instance. The class keeps no state of its own. configure only forwards to the
 * builder, and calling it again repeats the same registrations on whatever builder is passed.
 */
package app.payload;

import encoderbuilder.EncoderBuilder;
import encoderconfig.EncoderConfig;

public final class EncoderRegistry {

    /**
     * Shared instance for callers; configure reads no fields, so every instance behaves the same.
     */
    public static final EncoderRegistry INSTANCE = new EncoderRegistry();

    public final void configure(EncoderConfig config) {
        RootReportEncoder rootReportEncoder = RootReportEncoder.INSTANCE;
        // The cast throws ClassCastException when the config is not an EncoderBuilder, before
        // anything is registered.
        EncoderBuilder builder = (EncoderBuilder) config;
        // Most pairs register a type and then a type with the same name plus Impl; both keys point
        // at one encoder object.
        builder.registerEncoder(RootReport.class, rootReportEncoder);
        builder.registerEncoder(RootReportImpl.class, rootReportEncoder);
        ReportSectionEncoder reportSectionEncoder = ReportSectionEncoder.INSTANCE;
        // Each encoder variable is assigned just before its two registrations and never reused, so
        // moving whole pairs does not change which encoder a class gets.
        builder.registerEncoder(ReportSection.class, reportSectionEncoder);
        builder.registerEncoder(ReportSectionImpl.class, reportSectionEncoder);
        ReportEntryEncoder reportEntryEncoder = ReportEntryEncoder.INSTANCE;
        builder.registerEncoder(ReportEntry.class, reportEntryEncoder);
        builder.registerEncoder(ReportEntryImpl.class, reportEntryEncoder);
        ClientEntityEncoder clientEntityEncoder = ClientEntityEncoder.INSTANCE;
        // Here the order flips, with the Base-suffixed class first and the plain name second. The
        // same holds for FabLayoutBinding, ProposalDetailsFragment, BuildIdMappingForArch,
        // CustomAttribute, FilesPayload and FabClickListener.
        builder.registerEncoder(ClientEntityBase.class, clientEntityEncoder);
        builder.registerEncoder(ClientEntity.class, clientEntityEncoder);
        FabLayoutBindingEncoder fabLayoutBindingEncoder = FabLayoutBindingEncoder.INSTANCE;
        builder.registerEncoder(FabLayoutBindingBase.class, fabLayoutBindingEncoder);
        builder.registerEncoder(FabLayoutBinding.class, fabLayoutBindingEncoder);
        ProfileCardBindingEncoder profileCardBindingEncoder = ProfileCardBindingEncoder.INSTANCE;
        builder.registerEncoder(ProfileCardBinding.class, profileCardBindingEncoder);
        builder.registerEncoder(ProfileCardBindingImpl.class, profileCardBindingEncoder);
        AnnuityDataEntryBindingEncoder annuityDataEntryBindingEncoder = AnnuityDataEntryBindingEncoder.INSTANCE;
        builder.registerEncoder(AnnuityDataEntryBinding.class, annuityDataEntryBindingEncoder);
        builder.registerEncoder(AnnuityDataEntryBindingImpl.class, annuityDataEntryBindingEncoder);
        ReportDetailEncoder reportDetailEncoder = ReportDetailEncoder.INSTANCE;
        builder.registerEncoder(ReportDetail.class, reportDetailEncoder);
        builder.registerEncoder(ReportDetailImpl.class, reportDetailEncoder);
        ReportElementEncoder reportElementEncoder = ReportElementEncoder.INSTANCE;
        builder.registerEncoder(ReportElement.class, reportElementEncoder);
        builder.registerEncoder(ReportElementImpl.class, reportElementEncoder);
        ReportItemEncoder reportItemEncoder = ReportItemEncoder.INSTANCE;
        builder.registerEncoder(ReportItem.class, reportItemEncoder);
        builder.registerEncoder(ReportItemImpl.class, reportItemEncoder);
        AgeDateBindingEncoder ageDateBindingEncoder = AgeDateBindingEncoder.INSTANCE;
        builder.registerEncoder(AgeDateBinding.class, ageDateBindingEncoder);
        builder.registerEncoder(AgeDateBindingImpl.class, ageDateBindingEncoder);
        RiderDeBindingEncoder riderDeBindingEncoder = RiderDeBindingEncoder.INSTANCE;
        // This pair does not follow the Impl naming: ClearProposerImageListener shares the encoder
        // with RiderDeBinding.
        builder.registerEncoder(RiderDeBinding.class, riderDeBindingEncoder);
        builder.registerEncoder(ClearProposerImageListener.class, riderDeBindingEncoder);
        ReportRecordEncoder reportRecordEncoder = ReportRecordEncoder.INSTANCE;
        builder.registerEncoder(ReportRecord.class, reportRecordEncoder);
        builder.registerEncoder(ReportRecordImpl.class, reportRecordEncoder);
        ProposalDetailsFragmentEncoder proposalDetailsFragmentEncoder = ProposalDetailsFragmentEncoder.INSTANCE;
        builder.registerEncoder(ProposalDetailsFragmentBase.class, proposalDetailsFragmentEncoder);
        builder.registerEncoder(ProposalDetailsFragment.class, proposalDetailsFragmentEncoder);
        BuildIdMappingForArchEncoder buildIdMappingForArchEncoder = BuildIdMappingForArchEncoder.INSTANCE;
        // Both the base and the concrete BuildIdMappingForArch types map to
        // BuildIdMappingForArchEncoder, so values typed either way get the same encoder.
        builder.registerEncoder(BuildIdMappingForArchBase.class, buildIdMappingForArchEncoder);
        builder.registerEncoder(BuildIdMappingForArch.class, buildIdMappingForArchEncoder);
        RegPlanDataEntryBindingEncoder regPlanDataEntryBindingEncoder = RegPlanDataEntryBindingEncoder.INSTANCE;
        builder.registerEncoder(RegPlanDataEntryBinding.class, regPlanDataEntryBindingEncoder);
        builder.registerEncoder(RegPlanDataEntryBindingImpl.class, regPlanDataEntryBindingEncoder);
        ReportFieldEncoder reportFieldEncoder = ReportFieldEncoder.INSTANCE;
        builder.registerEncoder(ReportField.class, reportFieldEncoder);
        builder.registerEncoder(ReportFieldImpl.class, reportFieldEncoder);
        CustomAttributeEncoder customAttributeEncoder = CustomAttributeEncoder.INSTANCE;
        // CustomAttributeBase and CustomAttribute share CustomAttributeEncoder, in the same
        // base-then-concrete order as the other Base pairs.
        builder.registerEncoder(CustomAttributeBase.class, customAttributeEncoder);
        builder.registerEncoder(CustomAttribute.class, customAttributeEncoder);
        // ProposalRecord itself is the encoder singleton for ProposalRecordData and its Impl;
        // unlike the others, its name has no Encoder suffix.
        ProposalRecord proposalRecord = ProposalRecord.INSTANCE;
        builder.registerEncoder(ProposalRecordData.class, proposalRecord);
        builder.registerEncoder(ProposalRecordDataImpl.class, proposalRecord);
        ReportPropertyEncoder reportPropertyEncoder = ReportPropertyEncoder.INSTANCE;
        builder.registerEncoder(ReportProperty.class, reportPropertyEncoder);
        builder.registerEncoder(ReportPropertyImpl.class, reportPropertyEncoder);
        PayloadEncoder payloadEncoder = PayloadEncoder.INSTANCE;
        // Payload, the empty abstract class, and PayloadImpl share PayloadEncoder.
        builder.registerEncoder(Payload.class, payloadEncoder);
        builder.registerEncoder(PayloadImpl.class, payloadEncoder);
        ReportValueEncoder reportValueEncoder = ReportValueEncoder.INSTANCE;
        builder.registerEncoder(ReportValue.class, reportValueEncoder);
        builder.registerEncoder(ReportValueImpl.class, reportValueEncoder);
        ReportComponentEncoder reportComponentEncoder = ReportComponentEncoder.INSTANCE;
        builder.registerEncoder(ReportComponent.class, reportComponentEncoder);
        builder.registerEncoder(ReportComponentImpl.class, reportComponentEncoder);
        ReportSegmentEncoder reportSegmentEncoder = ReportSegmentEncoder.INSTANCE;
        builder.registerEncoder(ReportSegment.class, reportSegmentEncoder);
        builder.registerEncoder(ReportSegmentImpl.class, reportSegmentEncoder);
        FilesPayloadEncoder filesPayloadEncoder = FilesPayloadEncoder.INSTANCE;
        // FilesPayloadBase and FilesPayload both map to FilesPayloadEncoder, so a FilesPayload
        // registered under either type uses one encoder.
        builder.registerEncoder(FilesPayloadBase.class, filesPayloadEncoder);
        builder.registerEncoder(FilesPayload.class, filesPayloadEncoder);
        FabClickListenerEncoder fabClickListenerEncoder = FabClickListenerEncoder.INSTANCE;
        // This is the last of the twenty-six pairs; a new type follows the same pattern, with one
        // fetched INSTANCE registered under each of its classes.
        builder.registerEncoder(FabClickListenerBase.class, fabClickListenerEncoder);
        builder.registerEncoder(FabClickListener.class, fabClickListenerEncoder);
    }
}
