// Reading the answers that the app puts into `inputs` (one object per question:
// type, questionId, currentIdentifier, currentPoints, currentDate).
function isAnswered(question) {
    return question != null && question.currentPoints != null;
}

function numberValue(question) {
    return isAnswered(question) ? Number(question.currentPoints) : null;
}

function answerId(question) {
    return question == null || question.currentIdentifier == null ? null : String(question.currentIdentifier);
}

function unitOf(question) {
    return answerId(question);
}
