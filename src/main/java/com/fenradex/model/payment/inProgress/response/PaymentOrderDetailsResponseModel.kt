package com.fenradex.model.payment.inProgress.response
