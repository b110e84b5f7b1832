/*
 * Bundles several unrelated callbacks into one class, and its final type field selects what invoke
 * does. invoke dispatches on that value to a teardown call on the source, or only casts it. The
 * other methods convert keys and parameters to and from their protobuf serialization, or look up a
 * MessageDigest. The serialization methods check the Tink type URL first, then parse or build the
 * protobuf messages through converter classes. They rethrow any failure unchanged through
 * sneakyThrow, so checked exceptions escape methods that do not declare them. Instances differ
 * only in type, which a constructor fixes once.
 */
package app.core2;

import ads.binder.BinderClient;
import app.views.ViewController;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Provider;

public final class ProtoKeyHelper implements
        TargetCallback,
        ListenerCallback,
        ReleaseCallback,
        KeySerializer,
        DigestProvider,
        ParametersParser,
        KeyParser,
        EventCallback {

    /**
     * Chooses the branch invoke takes. Values 3 to 9 each call a teardown method on the source.
     * Every other value, including 0 to 2, 10 to 12, 13, 14 and 15, only casts the source to
     * KeyRecord.
     */
    public final int type;

    /**
     * Defaults to type 13, so invoke only checks that the source is a KeyRecord.
     */
    public ProtoKeyHelper() {
        this.type = 13;
    }

    public ProtoKeyHelper(int type) {
        this.type = type;
    }

    /**
     * The argument is ignored and the type is fixed at 14. An Integer argument also lands here
     * rather than in the int overload, because Java prefers passing it as an Object over unboxing
     * it.
     */
    public ProtoKeyHelper(Object primitive) {
        this(14);
    }

    /**
     * Also ignores its argument and fixes type 15, which invoke treats like any value without its
     * own case.
     */
    public ProtoKeyHelper(KeySource keyData) {
        this(15);
    }

    @Override
    public final void invoke(Object source) {
        // Each teardown branch rethrows whatever the call raises through sneakyThrow without
        // wrapping. This includes a ClassCastException when the source is not of the expected
        // type.
        switch (this.type) {
            case 3:
                try {
                    ((TaskOwner) source).dispose();
                    return;
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            case 4:
                try {
                    ((ViewController) source).detach();
                    return;
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            case 5:
                try {
                    ((SessionOwner) source).close();
                    return;
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            case 6:
                try {
                    ((ScreenController) source).stop();
                    return;
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            case 7:
                try {
                    ((EventSource) source).cancel();
                    return;
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            case 8:
                try {
                    ((BinderClient) source).unbind();
                    return;
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            case 9:
                try {
                    ((ContentLoader) source).reset();
                    return;
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            // These branches do nothing beyond the cast. A source of another type fails with
            // ClassCastException, while a null source passes.
            case 13:
                KeyRecord keyRecord = (KeyRecord) source;
                return;
            case 14:
                KeyRecord pendingRecord = (KeyRecord) source;
                return;
            default:
                KeyRecord otherRecord = (KeyRecord) source;
                return;
        }
    }

    @Override
    public final SerializedKey serializeKey(CryptoKey key) {
        // The catch also covers this cast, so a key that is not an EnvelopeKey surfaces as the
        // original ClassCastException.
        try {
            EnvelopeKey envelopeKey = (EnvelopeKey) key;
            SerializerHandle serializer = EnvelopeProtoConverter.serializer;
            MessageBuilder builder = EnvelopeKeyFormatProto.newBuilder();
            EnvelopeParamsProto params = EnvelopeProtoConverter.toProtoParams(envelopeKey.parameters);
            // The params are written straight into builder.instance rather than through a builder
            // setter, so ensureMutable is called first to prepare that instance.
            builder.ensureMutable();
            EnvelopeKeyFormatProto.setParams((EnvelopeKeyFormatProto) builder.instance, params);
            EnvelopeKeyFormatProto format = (EnvelopeKeyFormatProto) builder.build();
            // Only the key format holding the parameters becomes the serialized value. The prefix
            // type is derived from the parameters' variant, and the id requirement is copied from
            // the key.
            return SerializedKey.create(
                    "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey",
                    format.toByteString(), 5, EnvelopeProtoConverter.toPrefixType(envelopeKey.parameters.variant),
                    envelopeKey.idRequirement);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final CipherParameters parseParameters(SerializedParameters serialization) {
        try {
            SerializerHandle serializer = CtrHmacProtoConverter.serializer;
            // The type URL is checked before any parsing. A template for another key type fails
            // with IllegalArgumentException, and the message includes the URL that was received.
            if (!serialization.keyTemplate.getTypeUrl().equals(
                    "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
                throw new IllegalArgumentException(
                        "Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseParameters: "
                                .concat(String.valueOf(serialization.keyTemplate.getTypeUrl())));
            }
            CtrHmacKeyFormat format;
            try {
                ByteBlock value = serialization.keyTemplate.getValue();
                ExtensionLookup sharedRegistry = ExtensionLookup.shared;
                SchemaCache schemaCache = SchemaCache.instance;
                // Parsing uses the empty extension registry; the shared registry and the schema
                // cache fetched just above are not passed in.
                format = CtrHmacKeyFormat.parseFrom(value, ExtensionLookup.empty);
            } catch (ProtoParseException e) {
                throw new GeneralSecurityException(
                        "Parsing AesCtrHmacAeadParameters failed: ", e);
            }
            if (format.getHmacKeyFormat().getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // The AES-CTR part supplies the AES key size and the IV size. The HMAC part supplies
            // the HMAC key size, the tag size and the hash type. The variant comes from the
            // template's output prefix type.
            CtrHmacParametersBuilder builder = new CtrHmacParametersBuilder();
            builder.setAesKeySize(format.getAesCtrKeyFormat().getKeySize());
            builder.setHmacKeySize(format.getHmacKeyFormat().getKeySize());
            builder.setIvSize(format.getAesCtrKeyFormat().getParams().getIvSize());
            builder.setTagSize(format.getHmacKeyFormat().getParams().getTagSize());
            builder.hashType = CtrHmacProtoConverter.toHashType(format.getHmacKeyFormat().getParams().getHash());
            builder.variant = CtrHmacProtoConverter.toVariant(serialization.keyTemplate.getOutputPrefixType());
            return builder.build();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final CryptoKey parseKey(SerializedKey serialization) {
        try {
            SerializerHandle serializer = CmacProtoConverter.serializer;
            // Unlike parseParameters, this error message does not include the URL that was
            // received.
            if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                throw new IllegalArgumentException(
                        "Wrong type URL in call to AesCmacProtoSerialization.parseKey");
            }
            try {
                ByteBlock value = serialization.value;
                ExtensionLookup sharedRegistry = ExtensionLookup.shared;
                SchemaCache schemaCache = SchemaCache.instance;
                CmacKeyProto keyProto = CmacKeyProto.parseFrom(value, ExtensionLookup.empty);
                // This exception is not in the inner catch list, so it leaves with its own message
                // instead of the generic parsing failure.
                if (keyProto.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                CmacParametersBuilder parametersBuilder = new CmacParametersBuilder();
                // The key size is taken from the raw key length, so a 32-byte key value gives key
                // size 32.
                parametersBuilder.setKeySize(keyProto.getKeyValue().size());
                parametersBuilder.setTagSize(keyProto.getParams().getTagSize());
                parametersBuilder.variant = CmacProtoConverter.toVariant(serialization.prefixType);
                CmacParameters parameters = parametersBuilder.build();
                CmacKeyBuilder keyBuilder = new CmacKeyBuilder();
                keyBuilder.parameters = parameters;
                // The key bytes are copied out of the protobuf with toByteArray before they are
                // wrapped.
                keyBuilder.keyBytes = SecureBytes.wrap(keyProto.getKeyValue().toByteArray());
                keyBuilder.idRequirement = serialization.idRequirement;
                return keyBuilder.build();
            } catch (ProtoParseException | IllegalArgumentException e) {
                throw new GeneralSecurityException("Parsing AesCmacKey failed");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException {
        // With a null provider the default provider lookup is used. Otherwise the algorithm must
        // be offered by the given provider, or a NoSuchAlgorithmException results.
        return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time. Callers write throw
        // sneakyThrow(e) so the statement ends their path.
        throw (T) thrown;
    }
}
