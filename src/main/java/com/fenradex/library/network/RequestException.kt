package com.fenradex.library.network

/**
 * [Request] için birleşik hata modeli.
 *
 * Alan bazlı validasyon hatası (MultiFieldError), ağ hatası, bağlantı sorunu ve iptal senaryolarını
 * tek bir tür altında toplar. [executeAwait] bu türlerden birini fırlatır;
 * başarısız isteklerin `JSONObject` döndürmesi beklenmez.
 */
sealed class RequestException: RuntimeException() {

    /**
     * Genel sunucu / ağ hatası.
     * @param message Kullanıcıya gösterilebilir hata mesajı (onFail callback'inden).
     */
    class Network(override val message: String) : RequestException()

    /**
     * İnternet bağlantısı yok (onFail'de hasInternetConnectivity = false).
     */
    class InternetConnectivity(override val message: String?) : RequestException()

    /**
     * Arka uç form alanları için validasyon hatası döndürdü.
     * @param errors Alan adına göre hata mesajları haritası.
     *   Örnek: mapOf("images" to "En az 1 tane görsel olmalı", "title" to "Ürün başlığı boş bırakılamaz")
     *
     */
    class MultiFieldError(
        override val message: String,
        val errors: Map<String, String>,
    ) : RequestException()

    /**
     * Mesajı olmayan, sınıflandırılamayan hata.
     */
    class Unknown : RequestException()

    /**
     * Response nesnesinin model sınıfına dönüştürülemediği durum.
     * Sunucudan beklenmeyen format (HTML hata sayfası, JSON şeması uyuşmuyor vb.) geldiğinde
     * [executeAwait] bu hatayı fırlatır.
     */
    class JsonParseException : RequestException() {
        /**
         * Fixed text, because this case carries no server message.
         */
        override val message: String get() = "Veri ayrıştırma hatası"
    }

    /**
     * İstek iptal edildi — listener'ın onCancel'ı çağrıldı.
     */
    class CancellationException : RequestException()
}
